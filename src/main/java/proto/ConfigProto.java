package proto;

/** Tink's RegistryConfig proto field number under the merged name (crypto.AeadConfig). */
public final class ConfigProto {
    private ConfigProto() {}

    public static final int CONFIG_NAME_FIELD_NUMBER = com.google.crypto.tink.proto.RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
}
