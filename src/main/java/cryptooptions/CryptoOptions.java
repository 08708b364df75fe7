package cryptooptions;

/**
 * Which JCA algorithms a crypto session uses: the cipher transformation for the payload and the
 * MAC that authenticates it. The Builder starts from the defaults.
 */
public final class CryptoOptions {
    private final String transformation;
    private final String macAlgorithm;

    private CryptoOptions(String transformation, String macAlgorithm) {
        this.transformation = transformation;
        this.macAlgorithm = macAlgorithm;
    }

    public String getTransformation() {
        return transformation;
    }

    public String getMacAlgorithm() {
        return macAlgorithm;
    }

    public static final class Builder {
        private String transformation = "AES/CBC/PKCS5Padding";
        private String macAlgorithm = "HmacSHA256";

        public CryptoOptions build() {
            return new CryptoOptions(transformation, macAlgorithm);
        }
    }
}
