package calbetec;

// Told by a change handler when its change is done
public interface TransitionValues {
    void onChangeCompleted();
}
