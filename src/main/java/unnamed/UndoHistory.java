/*
 * Keeps a linked chain of edit snapshots, newest at head and linked through previous. When
 * recording, an op equal to the current head is ignored. An op with the same text replaces the
 * head's value in place. An op with new text pushes a new node and adds its text length to a
 * running total. Once that total passes 100000, the oldest node is dropped from the chain.
 */
package unnamed;

public final class UndoHistory {
    public Long lastEditTime;
    public UndoNode head;
    public UndoNode tail;
    public int totalLength;
    public boolean coalesce;

    public final void record(EditOp op) {
        AnnotatedText content = op.annotated;
        coalesce = false;
        UndoNode current = head;
        if (!op.equals(current == null ? null : (EditOp) current.value)) {
            String word = content.text;
            UndoNode top = head;
            // Compares only the plain text, so an op that differs in other fields, with the text
            // unchanged, overwrites the head instead of adding a node.
            boolean sameText = NullSafeEquals.areEqual(word, top == null ? null : ((EditOp) top.value).annotated.text);
            UndoNode previousHead = head;

            if (sameText) {
                // With the same text but no head, no node is added.
                if (previousHead != null) {
                    previousHead.value = op;
                    return;
                }
            } else {
                head = new UndoNode(previousHead, 14, op);
                // Pushing a new node always clears tail.
                tail = null;

                int oldTotal = totalLength;
                // The new text's full length is added each time. For example, three pushes of
                // 40000 characters give 120000, which exceeds the limit on the third push.
                totalLength = content.text.length() + oldTotal;
                boolean tooLong = totalLength > 100000;

                // Over the limit: cut off the oldest entry of the chain
                if (tooLong) {
                    UndoNode node = this.head;
                    boolean shouldTrim = (node == null ? null : (UndoNode) node.previous) != null;
                    if (shouldTrim) {
                        // Walks until node is the second-oldest node. For a chain A to B to C,
                        // where C is the oldest: from A, C exists two steps back, so node moves to
                        // B; from B, nothing lies two steps back, so the loop stops and B's link
                        // to C is cut.
                        while (true) {
                            UndoNode next;
                            UndoNode nextNext;
                            if (node != null && (next = (UndoNode) node.previous) != null) {
                                nextNext = (UndoNode) next.previous;
                            } else {
                                nextNext = null;
                            }

                            if (nextNext == null) {
                                break;
                            }

                            node = (UndoNode) node.previous;
                        }

                        if (node == null) return;

                        node.previous = null;
                    }
                }

            }

        }
    }
}
