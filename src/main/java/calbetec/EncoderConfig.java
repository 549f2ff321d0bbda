package calbetec;

/**
 * Takes the encoders to use, by the class of the objects they write.
 */
public interface EncoderConfig {
    EncoderConfig registerFactory(Class cls, ObjectEncoder encoder);
}
