/*
 * Parses a record by reading fields in a fixed order, keeping only its version.
 */
package unnamed;

public final class ProfileReader extends BaseRecord {
    public int version;

    public ProfileReader(RecordHeader header) {
        super(header);
    }

    @Override // unnamed.BaseRecord
    public final void parse(RecordHeader header, RecordInput input) {
        input.start();
        input.skip();
        input.skip();
        input.skip();
        input.readInt();
        input.skip();
        input.skip();
        input.skip();
        input.skip();
        input.skip();
        input.skip();
        input.skip();
        input.skip();
        input.skip();
        input.skip();
        input.skip();
        // The version is the second int read, after three skips, one int whose value is not kept
        // and eleven more skips; changing that count shifts which field lands here.
        this.version = input.readInt();
        this.parsed = true;
    }
}
