package calbetec;

import java.util.ArrayList;
import java.util.HashMap;

// Consumers waiting for the font of a request, by request key.
public final class PendingReplyMap extends HashMap<String, ArrayList> {
}
