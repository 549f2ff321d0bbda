package calbetec;

import java.util.Objects;

/**
 * The writer messages write their fields through, over one CodedOutput (the role NavigationListener plays as kind 11).
 */
public final class CodedOutputWriter {
    public final CodedOutput output;

    /**
     * Registers itself as the output's wrapper, so the output refers back to this writer.
     */
    public CodedOutputWriter(CodedOutput output) {
        this.output = Objects.requireNonNull(output, "output");
        output.wrapper = this;
    }
}
