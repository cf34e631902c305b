package app.util.sequence;

/**
 * Declares nothing of its own and only gives sequences a common abstract base.
 */
public abstract class SequenceBase {
}
