package calbetec;

/** The commands a player can run now. */
public final class PlayerCommands {
    public final CommandFlags flags = new CommandFlags();
}
