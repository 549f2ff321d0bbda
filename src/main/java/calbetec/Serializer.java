package calbetec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface to Serialize POJO data to byte streams and vice versa.
 */
public interface Serializer {

  /**
   * Deserialize the object from the input stream.
   *
   * @param in <code>InputStream</code> to read the object bytes.
   * @return The object read from the stream.
   * @throws ParseException if reading from the input stream failed.
   */
  Object readFrom(InputStream in, Continuation parent) throws ParseException;

  /**
   * Serialize this object to the output stream.
   *
   * @param obj The object to write to the stream.
   * @param out <code>OutputStream</code> to write the object bytes.
   * @throws IOException if writing to the output stream failed.
   */
  Object writeTo(Object obj, OutputStream out, Continuation parent) throws IOException;

  /**
   * Returns the default value of the object.
   */
  Object getDefaultValue();
}
