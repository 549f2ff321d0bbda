/*
 * Adapts a Date adapter to java.sql.Timestamp: reading turns the delegate's Date into a Timestamp
 * with the same millisecond time, and writing hands the Timestamp straight to the delegate.
 */
package calbetec;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
   public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
   public final TypeAdapter delegate;

   public TimestampAdapter(TypeAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, JsonReadException {
      Date date = (Date)this.delegate.read(reader);
      Timestamp timestamp = null;
      // A null Date from the delegate is returned as null rather than converted.
      if (date != null) {
         timestamp = new Timestamp(date.getTime());
      }

      return timestamp;
   }

   @Override
   public final void write(JsonWriter writer, Object value) {
      Timestamp timestamp = (Timestamp)value;
      this.delegate.write(writer, timestamp);
   }
}
