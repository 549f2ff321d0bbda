/*
 * Defines the values of a transfer-encoding parameter as ParameterValue instances, each built from
 * a name and a flag for whether it is predefined.
 */
package calbetec;

/**
         * Permitted values of the ENCODING parameter.
         *
         */
        public final class TransferEncoding extends ParameterValue {

            public static final ValueRegistry SERIAL_TYPE = new ValueRegistry(2, TransferEncoding.class);

            public static final TransferEncoding BASE64;

            public static final TransferEncoding B;

            static {
                // Of the five values built here, only BASE64 and B are kept in fields; b alone is
                // marked not predefined.
                new TransferEncoding("QUOTED-PRINTABLE", true);
                BASE64 = new TransferEncoding("BASE64", true);
                new TransferEncoding("8BIT", true);
                new TransferEncoding("7BIT", true);
                B = new TransferEncoding("b", false);
            }

            public TransferEncoding(String value, boolean preDefined) {
                super(value, preDefined);
            }
        }
