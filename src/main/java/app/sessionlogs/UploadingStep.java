/*
 * A closed set of upload phases: Preparation, InitiateUploading, ChunkUploading and
 * CompleteUploading. Each is a singleton subclass that carries a fixed name, and the upload
 * reporter writes that name into its breadcrumb. Every subclass treats any instance of its own
 * class as equal, returns a constant hash code, and returns the same text from toString as from
 * getName.
 */
package app.sessionlogs;

import gw.k_2;

public abstract class UploadingStep {
    /**
     * Set once by the private constructor. Each subclass passes its own class name here.
     */
    private final String name;

    public static final class ChunkUploading extends UploadingStep {
        public static final ChunkUploading INSTANCE = new ChunkUploading();

        private ChunkUploading() {
            super("ChunkUploading", null);
        }

        /**
         * Equality is by class rather than identity. The constructor is private, so INSTANCE is
         * normally the only object of this class.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChunkUploading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, which stays consistent with equals because all instances of the
            // class are equal.
            return -110852091;
        }

        @Override
        public String toString() {
            return "ChunkUploading";
        }
    }

    public static final class CompleteUploading extends UploadingStep {
        public static final CompleteUploading INSTANCE = new CompleteUploading();

        private CompleteUploading() {
            super("CompleteUploading", null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompleteUploading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 15888823;
        }

        @Override
        public String toString() {
            return "CompleteUploading";
        }
    }

    public static final class InitiateUploading extends UploadingStep {
        public static final InitiateUploading INSTANCE = new InitiateUploading();

        private InitiateUploading() {
            super("InitiateUploading", null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitiateUploading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 957717591;
        }

        @Override
        public String toString() {
            return "InitiateUploading";
        }
    }

    public static final class Preparation extends UploadingStep {
        public static final Preparation INSTANCE = new Preparation();

        private Preparation() {
            super("Preparation", null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Preparation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1898318470;
        }

        @Override
        public String toString() {
            return "Preparation";
        }
    }

    /**
     * Takes an extra k_2 argument, which it ignores, and delegates to the private constructor.
     * Every subclass passes null for it.
     */
    public UploadingStep(String str, k_2 marker) {
        this(str);
    }

    private UploadingStep(String str) {
        this.name = str;
    }

    /**
     * Read by SessionLogUploadReporter as the uploading_step value of a failure breadcrumb.
     */
    public final String getName() {
        return this.name;
    }
}
