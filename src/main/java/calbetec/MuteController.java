package calbetec;

/**
 * Remembers for which address the ringer was muted.
 */
public final class MuteController {
    public final Level volumeHolder = new Level();

    public static final class Level {
        public String level;

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
