package calbetec;

// A screen a presenter draws into
public interface ViewContract {
}
