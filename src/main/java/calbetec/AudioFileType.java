/*
 * Defines audio file types, each passing a name, a MIME type and a file extension to the
 * KeyedDescriptor constructor.
 */
package calbetec;

public final class AudioFileType extends KeyedDescriptor {

    public static final ValueRegistry companion = new ValueRegistry(0, AudioFileType.class);

    static {
        // Six instances are created when the class loads, and this class keeps no field referring
        // to them.
        new AudioFileType("AAC", "audio/aac", "aac");
        new AudioFileType("MIDI", "audio/midi", "mid");
        new AudioFileType("MP3", "audio/mp3", "mp3");
        new AudioFileType("MPEG", "audio/mpeg", "mpeg");
        new AudioFileType("OGG", "audio/ogg", "ogg");
        new AudioFileType("WAV", "audio/wav", "wav");
    }

    public AudioFileType(String name, String mimeType, String extension) {
        super(name, mimeType, extension);
    }
}
