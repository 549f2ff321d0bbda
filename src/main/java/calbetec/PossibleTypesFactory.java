package calbetec;

import java.util.ArrayList;

/**
 * The types an integer literal may take, in the order of its set of possible types.
 */
public final class PossibleTypesFactory implements Producer {
    public final IntegerLiteralTypeImpl literalType;

    public PossibleTypesFactory(IntegerLiteralTypeImpl literalType) {
        this.literalType = literalType;
    }

    @Override
    public Object invoke() {
        return new ArrayList(this.literalType.possibleValues);
    }
}
