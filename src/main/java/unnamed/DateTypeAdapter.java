/*
 * Converts values of one type to and from JSON, using the given date serializer and deserializer
 * when each is present and a delegate adapter otherwise. Reading parses the input into a JSON tree
 * before handing it to the deserializer. Writing does the reverse, turning the serializer's tree
 * into output. The delegate is looked up from the converter only when first needed, then cached in
 * a field that read and write share.
 */
package unnamed;

import com.melvomex.tiger.model.network.rest.utils.gsonSerilizer.DateDeserializerApi;
import com.melvomex.tiger.model.network.rest.utils.gsonSerilizer.DateSerializerApi;

import java.io.EOFException;
import java.io.IOException;

public final class DateTypeAdapter extends ValueAdapter {
    public final Converter gson;
    /**
     * Fetched from gson on the first read or write that lacks its own serializer or deserializer,
     * then reused by both directions.
     */
    public ValueAdapter delegate;
    public final DateDeserializerApi deserializer;
    /**
     * Passed as the third argument to both serialize and deserialize, so the same instance is
     * shared by every conversion this adapter makes.
     */
    public final ValueCache valueCache = new ValueCache(6);
    public final TypeInfo type;

    public final DateSerializerApi serializer;


    public DateTypeAdapter(
            DateSerializerApi serializer,
            DateDeserializerApi deserializer,
            Converter gson,
            TypeInfo type
    ) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.type = type;
    }


    @Override
    public final Object read(JsonInput in) {
        TypeInfo type = this.type;
        DateDeserializerApi deserializer = this.deserializer;
        // With no deserializer, reading goes entirely to the delegate, which must then handle JSON
        // null itself.
        if (deserializer == null) {
            ValueAdapter adapter = this.delegate;
            if (adapter == null) {
                adapter = this.gson.getAdapter(null, type);
                this.delegate = adapter;
            }
            return adapter.read(in);
        }
        boolean isEmpty = true;
        JsonValue tree;
        try {
            in.peek();
            // isEmpty is cleared only once peek succeeds, so an EOF thrown by peek means an empty
            // input, while an EOF thrown during the tree read becomes a ParseFailure.
            isEmpty = false;
            tree = ValueCodec.read(in);
        } catch (EOFException e) {
            // An empty document reads as JSON null
            if (!isEmpty) {
                throw new ParseFailure(e);
            }
            tree = NullValue.VALUE;
        } catch (SyntaxFailure e) {
            throw new ParseFailure(e);
        } catch (IOException e) {
            throw new IoFailure(e);
        } catch (NumberFormatException e) {
            throw new ParseFailure(e);
        }
        // A JSON null tree, including one produced by empty input, returns null without calling
        // the deserializer.
        if (tree instanceof NullValue) {
            return null;
        }
        return deserializer.deserialize(tree, type.javaType, this.valueCache);
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        TypeInfo type = this.type;
        DateSerializerApi serializer = this.serializer;
        if (serializer == null) {
            ValueAdapter adapter = this.delegate;
            if (adapter == null) {
                adapter = this.gson.getAdapter(null, type);
                this.delegate = adapter;
            }
            adapter.write(out, value);
            return;
        }
        // A null value is written as JSON null here, so the serializer is never called with null.
        if (value == null) {
            out.writeNull();
            return;
        }
        JsonValue tree = serializer.serialize(value, type.javaType, this.valueCache);
        ValueCodec.write(out, tree);
    }
}
