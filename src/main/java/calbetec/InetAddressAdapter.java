/*
 * JSON adapter that converts between InetAddress and its textual address, mapping null to null in
 * both directions.
 */
package calbetec;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends ValueAdapter {
	@Override
	public final Object read(JsonInput jsonReader) throws UnknownHostException {
		// token 9 marks a null value
		if (jsonReader.peek() == 9) {
			jsonReader.nextNull();
			return null;
		}
		// getByName parses an IP literal or resolves a host name, which may need a network lookup,
		// and throws UnknownHostException if it cannot.
		return InetAddress.getByName(jsonReader.nextString());
	}
	@Override
	public final void write(JsonOutput jsonWriter, Object obj) {
		InetAddress inetAddress = (InetAddress) obj;
		// Writes the numeric address text, so a host name that was read in is written back out as
		// its IP literal.
		jsonWriter.value(inetAddress == null ? null : inetAddress.getHostAddress());
	}
}
