/*
 * Holds client settings in final fields copied one by one from a ClientConfigBuilder, with
 * value-based equals and hashCode over them. toBuilder goes the other way: it returns a new
 * builder filled through copyFrom, so a changed variant can be built without touching this
 * instance.
 */
package unnamed;

public class ClientConfig {
    public final boolean cacheEnabled;
    public final int connectTimeout;
    public final boolean compressionEnabled;
    public final int poolSize;
    public final PolicyList fallbackPolicy;
    public final PolicyList sessionPolicy;
    public final PolicyList retryPolicy;
    public final PolicyList errorPolicy;
    public final PolicyList requestPolicy;
    public final int maxRetries;
    public final int limit;
    public final boolean strictMode;
    public final PolicyList responsePolicy;
    public final PolicyList loggingPolicy;
    public final int priority;
    public final AuthConfig authConfig;
    public final int readTimeout;
    public final PolicyList tokenPolicy;
    public final int writeTimeout;
    public final int bufferSize;
    public final Headers headers;
    public final int flags;
    public final MetadataSet metadata;

    static {
        ClientConfigBuilder builder = new ClientConfigBuilder();
        new ClientConfig(builder);
        String text = Constants.TEXT;
    }

    /**
     * Every field is read from the builder, so a new setting must be added here as well as to
     * equals and hashCode. headers and metadata are the only fields passed through a copyOf method
     * rather than assigned as they are.
     */
    public ClientConfig(ClientConfigBuilder builder) {
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        maxRetries = builder.maxRetries;
        bufferSize = builder.bufferSize;
        poolSize = builder.poolSize;
        cacheEnabled = builder.cacheEnabled;
        compressionEnabled = builder.compressionEnabled;
        requestPolicy = builder.requestPolicy;
        responsePolicy = builder.responsePolicy;
        errorPolicy = builder.errorPolicy;
        retryPolicy = builder.retryPolicy;
        priority = builder.priority;
        fallbackPolicy = builder.fallbackPolicy;
        flags = builder.flags;
        sessionPolicy = builder.sessionPolicy;
        authConfig = builder.authConfig;
        tokenPolicy = builder.tokenPolicy;
        strictMode = builder.strictMode;
        loggingPolicy = builder.loggingPolicy;
        limit = builder.limit;
        headers = Headers.copyOf(builder.headers);
        metadata = MetadataSet.copyOf(builder.metadata);
    }

    /**
     * The builder is created with argument 0 and then filled from this config by copyFrom before
     * the caller sees it.
     */
    public ClientConfigBuilder toBuilder() {
        ClientConfigBuilder builder = new ClientConfigBuilder(0);
        builder.copyFrom(this);
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means an instance of a subclass never equals a plain ClientConfig,
        // even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClientConfig other = (ClientConfig) obj;
        // Primitive fields are compared with ==, the policy fields, authConfig and metadata with
        // their own equals, so those must be non-null or this throws NullPointerException. headers
        // go through QueryBuilder.equal instead.
        if (connectTimeout == other.connectTimeout && readTimeout == other.readTimeout && writeTimeout == other.writeTimeout && maxRetries == other.maxRetries && compressionEnabled == other.compressionEnabled && bufferSize == other.bufferSize && poolSize == other.poolSize && cacheEnabled == other.cacheEnabled && requestPolicy.equals(other.requestPolicy) && responsePolicy.equals(other.responsePolicy) && errorPolicy.equals(other.errorPolicy) && retryPolicy.equals(other.retryPolicy) && priority == other.priority && fallbackPolicy.equals(other.fallbackPolicy) && flags == other.flags && sessionPolicy.equals(other.sessionPolicy) && authConfig.equals(other.authConfig) && loggingPolicy.equals(other.loggingPolicy) && tokenPolicy.equals(other.tokenPolicy) && strictMode == other.strictMode && limit == other.limit && QueryBuilder.equal(other.headers, headers) && metadata.equals(other.metadata)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in a fixed order into one int. At each step the accumulator is
        // multiplied by 31 or a larger constant and the next field is added, with booleans giving
        // 1 or 0. Overflow wraps silently, which is harmless for a hash. For connectTimeout 0 and
        // readTimeout 5 the first two steps give (0 + 31) * 31 + 5 = 966.
        int i = ((((((((connectTimeout + 31) * 31 + readTimeout) * 31 + writeTimeout) * 31 + maxRetries) * 28629151
                + (compressionEnabled ? 1 : 0)) * 31 + bufferSize) * 31 + poolSize) * 31
                + (cacheEnabled ? 1 : 0)) * 31;
        int i1 = (requestPolicy.hashCode() + i) * 31;
        int i2 = (responsePolicy.hashCode() + i1) * 31;
        int i3 = (errorPolicy.hashCode() + i2) * 961;
        int i4 = ((retryPolicy.hashCode() + i3) * 961 + priority) * 31;
        int i5 = ((fallbackPolicy.hashCode() + i4) * 31 + flags) * 31;
        int i6 = (sessionPolicy.hashCode() + i5) * 31;
        // This step adds a fixed constant to the running value instead of a field before
        // multiplying.
        int i7 = ((tokenPolicy.hashCode() + (i6 + 29791) * 961) * 961 + (strictMode ? 1 : 0)) * 31;
        int i8 = ((loggingPolicy.hashCode() + i7) * 31 + limit) * 28629151;
        int i9 = (headers.hashCode() + i8) * 31;
        // Every field feeding this hash is also compared in equals. Equal configs therefore get
        // equal hashes, as long as each component's hashCode agrees with its equals and, for
        // headers, with QueryBuilder.equal.
        return metadata.hashCode() + i9;
    }

}
