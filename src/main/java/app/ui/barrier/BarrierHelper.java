/*
 * Acts as a barrier widget in a constraint layout solver: it keeps its left edge at or before the
 * left edges of its member widgets. resolveBarrier tries to fix the barrier directly once every
 * member is horizontally resolved. addToSolver first attempts that shortcut and otherwise emits
 * solver constraints. The shared resolved flag links the two paths. It is set by resolveBarrier,
 * cleared again by addToSolver after use, and reported by both resolution queries.
 */
package app.ui.barrier;

import solver.Row;
import solver.Solver;
import solver.Variable;

import strings.StringConcat;

import text.TextJoiner;

public final class BarrierHelper extends WidgetGroup {
    public final boolean allowsGoneWidgets;
    public boolean resolved;

    public BarrierHelper() {
        this.allowsGoneWidgets = true;
        this.resolved = false;
    }

    /**
     * When every counted widget is already resolved horizontally, fixes the barrier
     * at the smallest left position among them.
     */
    public final boolean resolveBarrier() {
        // Any counted member that is not horizontally resolved clears this flag. allowsGoneWidgets
        // is final and set true in the only constructor, so every member is counted.
        boolean allResolved = true;
        for (int i = 0; i < this.widgetCount; i++) {
            Widget widget = this.widgets[i];
            if ((this.allowsGoneWidgets || widget.allowedInBarrier()) && !widget.isHorizontallyResolved()) {
                allResolved = false;
            }
        }
        // Without the widgetCount check, an empty group would resolve at position 0.
        if (allResolved && this.widgetCount > 0) {
            int position = 0;
            boolean hasPosition = false;
            for (int i = 0; i < this.widgetCount; i++) {
                Widget widget = this.widgets[i];
                if (this.allowsGoneWidgets || widget.allowedInBarrier()) {
                    Anchor.Side side = Anchor.Side.LEFT;
                    // The first counted member seeds the minimum. Example: member left values 30,
                    // 12 and 20 give position 12, so both horizontal ends become 12.
                    if (!hasPosition) {
                        position = widget.getAnchor(side).getResolvedValue();
                        hasPosition = true;
                    }
                    position = Math.min(position, widget.getAnchor(side).getResolvedValue());
                }
            }
            setFinalHorizontal(position, position);
            // Setting this makes isHorizontallyResolved and isVerticallyResolved both report true.
            this.resolved = true;
            return true;
        }
        return false;
    }

    @Override
    public final void addToSolver(Solver system, boolean optimize) {
        Anchor[] anchors = this.anchors;
        // Index 0 must hold left, because it is read back below as the barrier's own anchor. The
        // order is left, right, top, bottom.
        anchors[0] = this.left;
        anchors[2] = this.top;
        anchors[1] = this.right;
        anchors[3] = this.bottom;
        for (Anchor anchor : anchors) {
            // Every anchor gets a fresh variable before any constraint refers to it.
            anchor.variable = system.createVariable(anchor);
        }
        Anchor barrierAnchor = this.anchors[0];
        if (!this.resolved) {
            resolveBarrier();
        }
        if (this.resolved) {
            // The flag is cleared so the next solver pass checks resolution again. The pinned path
            // then skips all member constraints.
            this.resolved = false;
            system.addEquality(this.left.variable, this.x);
            system.addEquality(this.right.variable, this.x);
            return;
        }
        int count = this.widgetCount;
        boolean includeGone = this.allowsGoneWidgets;
        boolean hasMatchConstraint = false;
        // This looks for a counted member that is match-constraint horizontally and connected on
        // both its left and right.
        for (int i = 0; i < count; i++) {
            Widget widget = this.widgets[i];
            if ((includeGone || widget.allowedInBarrier()) && widget.sizeModes[0] == Widget.SizeMode.MATCH_CONSTRAINT) {
                Anchor leftAnchor = widget.left;
                if (leftAnchor.target != null && widget.right.target != null) {
                    hasMatchConstraint = true;
                    break;
                }
            }
        }
        boolean horizontalConnected = this.left.isConnected() || this.right.isConnected();
        if (!this.top.isConnected()) {
            this.bottom.isConnected();
        }
        // Example: with no such member and a connected left or right edge, strength is 5;
        // otherwise it is 4.
        int strength = (!hasMatchConstraint && horizontalConnected) ? 5 : 4;
        for (int i = 0; i < count; i++) {
            Widget widget = this.widgets[i];
            if (includeGone || widget.allowedInBarrier()) {
                // This replaces the member's own anchors[0] variable with a new one from this
                // solver.
                Variable target = system.createVariable(widget.anchors[0]);
                Anchor[] widgetAnchors = widget.anchors;
                Anchor anchor = widgetAnchors[0];
                int margin = 0;
                anchor.variable = target;
                Anchor connected = anchor.target;
                // Only a margin towards this barrier itself is taken into account.
                if (connected != null && connected.owner == this) {
                    margin = anchor.margin;
                }
                Variable barrierVariable = barrierAnchor.variable;
                // Each member gets two "greater than" constraints: one through a row with a
                // zero-strength slack, and one at the computed strength.
                Row row = system.createRow();
                Variable slack = system.createSlackVariable();
                slack.strength = 0;
                row.setGreaterThan(target, barrierVariable, slack, margin);
                system.addConstraint(row);
                system.addGreaterThan(target, barrierAnchor.variable, margin, strength);
            }
        }
        // These keep right at or after left, and left at or after both parent edges, each at its
        // own strength.
        system.addGreaterThan(this.right.variable, this.left.variable, 0, 8);
        system.addGreaterThan(this.left.variable, this.parent.right.variable, 0, 4);
        system.addGreaterThan(this.left.variable, this.parent.left.variable, 0, 0);
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final String toString() {
        // Builds a string such as "[Barrier] name {a, b}", with ", " placed before every member
        // except the first.
        String description = TextJoiner.join(new StringBuilder("[Barrier] "), this.debugName, " {");
        int i = 0;
        while (true) {
            if (i >= this.widgetCount) {
                break;
            }
            Widget widget = this.widgets[i];
            if (i > 0) {
                description = StringConcat.concat(description, ", ");
            }
            description = StringConcat.builderOf(description).append(widget.debugName).toString();
            i++;
        }
        return StringConcat.concat(description, "}");
    }

    @Override
    public final boolean isHorizontallyResolved() {
        return this.resolved;
    }

    @Override
    public final boolean isVerticallyResolved() {
        return this.resolved;
    }
}
