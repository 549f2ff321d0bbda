package calbetec;

// What a block client can do: block on its own, block only after the user grants it, or nothing.
public enum BlockingMode {
    SMS_BLOCK_WITHOUT_PERMISSION,
    SMS_BLOCK_WITH_PERMISSION,
    CANT_BLOCK
}
