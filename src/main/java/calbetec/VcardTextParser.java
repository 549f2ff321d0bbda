package calbetec;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

/**
 * Reads vCards from a text (or, without text, from an input stream); first() gives the first card,
 * or null when there is none. enabled lets the reader accept cards with minor faults.
 */
public final class VcardTextParser {
    public String text;
    public InputStream input;
    public boolean enabled;

    public ContactCard first() throws IOException {
        Reader reader = this.text != null ? new StringReader(this.text) : new InputStreamReader(this.input);
        ContactCardReader cardReader = new ContactCardReader(reader);
        cardReader.settings.enabled = this.enabled;
        try {
            return cardReader.readNext();
        } finally {
            cardReader.close();
        }
    }
}
