package unnamed

// Yields the elements in lists of two; a leftover element is yielded on its own
internal fun <T> windowedIterator(source: Iterator<T>): Iterator<List<T>> = iterator {
    var buffer: MutableList<T> = ArrayList(2)
    var skip = 0

    for (value in source) {
        if (skip > 0) {
            skip--
            continue
        }

        buffer.add(value)

        if (buffer.size == 2) {
            yield(buffer)
            // A new list is needed because the yielded one is handed out as it is; reusing it
            // would change lists already given.
            buffer = ArrayList(2)
        }
    }

    if (buffer.isNotEmpty())
        yield(buffer)
}
