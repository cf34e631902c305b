/*
 * ImportState variant that carries the number of imported items and uses value equality, so two
 * states with the same count compare equal.
 */
package app.activity;

public final class ImportedState extends ImportState {
    public final int importedCount;

    public ImportedState(int p0) {
        this.importedCount = p0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportedState)) {
            return false;
        }
        ImportedState importedState = (ImportedState) other;
        // For example, ImportedState(3) equals another ImportedState(3) but not ImportedState(4);
        // hashCode uses the same single field.
        return importedCount == importedState.importedCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(importedCount);
    }

    @Override
    public final String toString() {
        return a0.e_2.n("Success(imported=", importedCount, ")");
    }
}
