package o0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The node that compose-ui layouts emit (ComposeUiNode), as inlined layout code reaches it: its
 * constructor and the setters that the composer applies to a new or reused node. The library
 * publishes these only for its own inline functions, so Kotlin sources cannot name them; this
 * class hands them on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 {
    /** The companion holder, read by the inlined code before it emits a node. */
    public static final a_2 R = new a_2();

    private e_2() {
    }

    /** The node's constructor and setters. */
    public static final class a_2 {
        /** Creates a new layout node. */
        public static final Function0<Object> b_4 = (Function0) ComposeUiNode.Companion.getConstructor();

        /** Sets the node's measure policy. */
        public static final Function2<Object, MeasurePolicy, Unit> f_4 =
                (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

        /** Sets the composition locals the node resolves its settings from. */
        public static final Function2<Object, CompositionLocalMap, Unit> e_4 =
                (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

        /** Sets the node's composite key hash. */
        public static final Function2<Object, Integer, Unit> i =
                (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

        /** Sets the node's (materialized) modifier. */
        public static final Function2<Object, Modifier, Unit> setModifier =
                (Function2) ComposeUiNode.Companion.getSetModifier();

        private a_2() {
        }
    }
}
