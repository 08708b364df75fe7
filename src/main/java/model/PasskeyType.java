package model;

/**
 * The SSH ID passkey types offered in the passkey-type sheet. Default is the hardware-backed
 * (security key) type; the others are software keys. value() is the type name stored and shown.
 */
public abstract class PasskeyType {
    private final String value;

    private PasskeyType(String value) {
        this.value = value;
    }

    public final String value() {
        return value;
    }

    public static final class Default extends PasskeyType {
        public static final Default INSTANCE = new Default();

        private Default() {
            super("ecdsa-sk");
        }
    }

    public static final class Ed25519 extends PasskeyType {
        public static final Ed25519 INSTANCE = new Ed25519();

        private Ed25519() {
            super("ed25519");
        }
    }

    public static final class Ecdsa extends PasskeyType {
        public static final Ecdsa INSTANCE = new Ecdsa();

        private Ecdsa() {
            super("ecdsa");
        }
    }

    public static final class Rsa extends PasskeyType {
        public static final Rsa INSTANCE = new Rsa();

        private Rsa() {
            super("rsa");
        }
    }
}
