package calbetec;

/**
         * Unchecked exception signalling an encoding or decoding error.
         */
        public final class EncodingException extends RuntimeException {

            /**
             * Unchecked, so callers need not declare it.
             */
            public EncodingException(String message) {
                super(message);
            }

            public EncodingException(String message, Throwable cause) {
                super(message, cause);
            }
        }
