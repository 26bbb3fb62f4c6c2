/*
 * Holds an immutable triple of startup timestamps: wall-clock epoch, elapsed realtime and uptime.
 * It has value equality against any StartupTimes that reports the same three values through its
 * getters, plus a matching hash and a readable toString.
 */
package app.startup;

import app.ui.HashHelpers;

public final class StartupTime extends StartupTimes {

    public final long epochMillis;

    public final long elapsedRealtime;

    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public final long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type check is against the StartupTimes supertype, so another implementation with
        // equal getter values counts as equal.
        if (!(obj instanceof StartupTimes)) {
            return false;
        }
        StartupTimes other = (StartupTimes) obj;
        return this.epochMillis == other.getEpochMillis() && this.elapsedRealtime == other.getElapsedRealtime() && this.uptimeMillis == other.getUptimeMillis();
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by xoring its high and low halves, and the three results
        // are mixed with the multiplier 1000003. Equal triples always hash alike, as equals
        // requires.
        int hash = ((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)));
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("StartupTime{epochMillis=");
        sb2.append(this.epochMillis);
        sb2.append(", elapsedRealtime=");
        sb2.append(this.elapsedRealtime);
        sb2.append(", uptimeMillis=");
        return HashHelpers.appendLast(sb2, this.uptimeMillis, "}");
    }
}
