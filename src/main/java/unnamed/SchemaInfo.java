package unnamed;

/** The schema tag BraviTorDatabase keeps; nothing reads it. */
public final class SchemaInfo {
    public final byte kind;

    public SchemaInfo(byte kind) {
        this.kind = kind;
    }
}
