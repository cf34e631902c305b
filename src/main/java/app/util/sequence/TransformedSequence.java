package app.util.sequence;

import kotlin.sequences.Sequence;

/** A source sequence and the function its iterators apply to each element. */
public final class TransformedSequence {
    public final Sequence sequence;
    public final Object transformer;

    public TransformedSequence(Sequence sequence, Object transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }
}
