package calbetec;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of an Experiment's values, by kind: 0 its preferences, 1 its variant.
 */
public final class ExperimentInitializer implements Function0<Object> {
    public final Experiment experiment;
    public final int kind;

    public ExperimentInitializer(Experiment experiment, int kind) {
        this.experiment = experiment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Experiment.createPrefs(this.experiment);
            default:
                return Experiment.computeVariant(this.experiment);
        }
    }
}
