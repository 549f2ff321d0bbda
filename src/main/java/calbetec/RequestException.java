package calbetec;

import java.io.IOException;

/**
 * A request to a data source failed.
 */
public class RequestException extends IOException {
}
