/*
 * Immutable holder for four aggregate hike totals: a count, a distance, an elevation and a
 * duration. Equality and hashing use all four fields, so two instances built from the same numbers
 * compare equal and hash alike.
 */
package app.actions;

public final class GlobalStats {

    public final int totalHikes;

    public final double totalDistanceM;

    public final double totalElevationM;

    public final int totalDurationS;

    /**
     * Stores the values as given, with no range checks, so negative counts or NaN distances are
     * kept.
     */
    public GlobalStats(int totalHikes, double totalDistanceM, double totalElevationM, int totalDurationS) {
        this.totalHikes = totalHikes;
        this.totalDistanceM = totalDistanceM;
        this.totalElevationM = totalElevationM;
        this.totalDurationS = totalDurationS;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlobalStats)) {
            return false;
        }
        GlobalStats globalStats = (GlobalStats) o;
        if (this.totalHikes != globalStats.totalHikes) {
            return false;
        }
        // Double.compare rather than != makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches Double.hashCode so equal objects get equal hashes.
        if (Double.compare(this.totalDistanceM, globalStats.totalDistanceM) != 0) {
            return false;
        }
        if (Double.compare(this.totalElevationM, globalStats.totalElevationM) != 0) {
            return false;
        }
        return this.totalDurationS == globalStats.totalDurationS;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for example totalHikes 1 with
        // all others zero gives ((1*31)*31)*31 = 29791, since the hash of 0 and of 0.0 is 0.
        return Integer.hashCode(this.totalDurationS) + ((Double.hashCode(this.totalElevationM) + ((Double.hashCode(this.totalDistanceM) + (Integer.hashCode(this.totalHikes) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GlobalStats(totalHikes=");
        sb.append(this.totalHikes);
        sb.append(", totalDistanceM=");
        sb.append(this.totalDistanceM);
        sb.append(", totalElevationM=");
        sb.append(this.totalElevationM);
        sb.append(", totalDurationS=");
        return sb.append(this.totalDurationS).append(")").toString();
    }
}
