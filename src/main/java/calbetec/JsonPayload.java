/*
 * A JSONObject subtype that adds no members of its own.
 */
package calbetec;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
