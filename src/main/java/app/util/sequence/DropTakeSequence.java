package app.util.sequence;

/** A sequence that can drop its first n elements without iterating them. */
public interface DropTakeSequence {
    DropTakeSequence drop(int n);
}
