// Stand-in for androidx.compose.runtime.Composer (its slot table, applier and Recomposer) under the name the code uses.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * One composition: a tree of groups, each holding its slots (remembered values, compared arguments)
 * and its child groups by position, and, for node groups, the Android view the node became. Running
 * the root lambda again walks the same tree: a group whose key matches the one stored at its position
 * is reused with its slots and views; any other is replaced. State read while composing subscribes
 * the composition, and a later write recomposes it from the root on the main looper.
 */
public class Composer {
    /** What rememberedValue gives for a slot that holds nothing yet (Composer.Empty). */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private static final int ROOT_KEY = 100;
    private static final int NODE_KEY = 125;

    /** The composition running on this thread now, so state reads know whom to subscribe. */
    private static Composer composing;

    /** True while the current group is being composed for the first time. */
    public boolean inserting;
    /** Hash of the keys of the groups from the root to the current one. */
    public long compoundKeyHash;
    /** The Context the composition shows in (LocalContext). */
    public final Context context;

    /** The saved state of the navigation entry being composed (rememberSaveable's registry), set by NavHost. */
    public java.util.Map<Object, Object> saveable;

    private final ViewGroup rootView;
    private final Object content;
    private final Group root = new Group(0, false);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Frame frame;
    private boolean scheduled;

    private Composer(Context context, ViewGroup rootView, Object content) {
        this.context = context;
        this.rootView = rootView;
        this.content = content;
    }

    /**
     * setContent: composes content, a (composer, changed) lambda, into the Activity's content view,
     * and recomposes it whenever state that it read is written.
     */
    public static Composer setContent(Activity activity, Object content) {
        LinearLayout rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(rootView);
        Composer composer = new Composer(activity, rootView, content);
        // The content view keeps its composition (state objects only keep weak references to it).
        rootView.setTag(composer);
        composer.recompose();
        return composer;
    }

    /** Runs the root lambda over the slot table, creating, reusing or removing views as it goes. */
    @SuppressWarnings("unchecked")
    void recompose() {
        scheduled = false;
        Composer outer = composing;
        composing = this;
        try {
            frame = new Frame(null, root, root.children.isEmpty(), 0, new NodeCursor(rootView), rootLocals());
            startGroup(ROOT_KEY);
            ((Function2<Object, Object, Object>) content).invoke(this, 0);
            endGroup(false);
            close(frame);
            frame = null;
        } finally {
            composing = outer;
        }
    }

    /** Posts one recomposition on the main looper (several writes before it runs share it). */
    void invalidate() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** The composition running on this thread now, if any. */
    static Composer composing() {
        return composing;
    }

    // ---- groups

    /** Opens a group with the given key at the current position (startReplaceGroup). */
    public void startGroup(int key) {
        enter(key, false);
    }

    public void startReplaceableGroup(int key) {
        enter(key, false);
    }

    public void startReplaceGroup(int key) {
        enter(key, false);
    }

    /** Opens the group of a restartable composable. */
    public Composer startRestartGroup(int key) {
        enter(key, false);
        return this;
    }

    /**
     * Closes the current group; isNode says the group is the node group that startNode opened, whose
     * view's children are then complete.
     */
    public void endGroup(boolean isNode) {
        if (frame.group.isNode != isNode) {
            throw new IllegalStateException(isNode ? "endNode() outside a node" : "endGroup() closes a node");
        }
        close(frame);
        frame = frame.parent;
        sync();
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    /** Closes a restartable composable's group and gives the scope that keeps its restart lambda. */
    public RecomposeScope endRestartGroup() {
        Group group = frame.group;
        endGroup(false);
        if (group.scope == null) {
            group.scope = new RecomposeScope();
        }
        return group.scope;
    }

    /**
     * Skips the rest of the current group: its remaining slots, child groups and views stay as the
     * last composition left them.
     */
    public void skipToGroupEnd() {
        Frame f = frame;
        f.slot = f.group.slots.size();
        while (f.child < f.group.children.size()) {
            Group child = f.group.children.get(f.child++);
            if (f.nodes != null) {
                f.nodes.index += countViews(child);
            }
        }
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    /**
     * Whether a composable's body must run: when its parameters changed, or when nothing may be
     * skipped. This composition recomposes from the root with every scope invalid, so nothing is
     * skipped and the body always runs.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !skipping();
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    private boolean skipping() {
        return false;
    }

    // ---- nodes

    /** Opens a node group; createNode (when inserting) or reuseNode follows. */
    public void startNode() {
        enter(NODE_KEY, true);
    }

    public void startReusableNode() {
        startNode();
    }

    /** Makes the node's view with factory, puts it at this position in its parent view. */
    public void createNode(Object factory) {
        View view = ((NodeFactory) factory).create(context);
        Frame f = frame;
        f.group.node = view;
        NodeCursor parent = f.parent.nodes;
        parent.view.addView(view, parent.index++);
        f.nodes = view instanceof ViewGroup ? new NodeCursor((ViewGroup) view) : null;
    }

    /** Takes the view this node group made last time. */
    public void reuseNode() {
        Frame f = frame;
        View view = f.group.node;
        NodeCursor parent = f.parent.nodes;
        if (parent.view.getChildAt(parent.index) != view) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.view.addView(view, parent.index);
        }
        parent.index++;
        f.nodes = view instanceof ViewGroup ? new NodeCursor((ViewGroup) view) : null;
    }

    public void useNode() {
        reuseNode();
    }

    /** The view of the node group being composed. */
    View currentNode() {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.isNode) {
                return f.group.node;
            }
        }
        return rootView;
    }

    /** A node's setter: the value is applied to the node's view (Applier). */
    void apply(NodeSetter setter, Object value) {
        ViewNodes.apply(currentNode(), value);
    }

    // ---- slots

    /** The value remembered at the next slot (EMPTY when none yet). */
    public Object rememberedValue() {
        Frame f = frame;
        if (f.slot == f.group.slots.size()) {
            f.group.slots.add(EMPTY);
        }
        return f.group.slots.get(f.slot++);
    }

    /** Stores value in the slot that rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        frame.group.slots.set(frame.slot - 1, value);
    }

    /** Whether value differs from the one stored at the next slot; stores it. */
    public boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored != EMPTY && Objects.equals(stored, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    /** Like changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored != EMPTY && stored == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    // ---- the same members under the other names the code calls them by

    /** currentCompositionLocalMap, as the emergency settings screen names it. */
    public LocalsMap currentCompositionLocalScope() {
        return currentLocals();
    }

    /**
     * CompositionLocalProvider(key provides value): opens a group in which consume(key) gives value.
     * endProviding closes it.
     */
    public void startProviding(LocalKey key, Object value) {
        enter(PROVIDER_KEY, false);
        Frame f = frame;
        frame = new Frame(f.parent, f.group, f.inserting, f.hash, f.nodes, f.locals.with(key, value));
        sync();
    }

    /** Closes the group startProviding opened. */
    public void endProviding() {
        endGroup(false);
    }

    private static final int PROVIDER_KEY = -1174542498;

    /** The BackHandlers composed in this composition, in the order they were first composed. */
    final ArrayList<Object> backHandlers = new ArrayList<>();

    /**
     * A back press, as the host Activity hands it on: the last-composed enabled BackHandler still in
     * the composition handles it. False when none does (the host goes back itself then).
     */
    public boolean onBackPressed() {
        return BackHandlers.dispatch(backHandlers, rootView);
    }

    // ---- composition locals

    /** The value provided for local above this point, or the local's default. */
    public Object consume(Object local) {
        LocalKey key = (LocalKey) local;
        LocalsMap locals = frame.locals;
        return locals.contains(key) ? locals.get(key) : key.defaultValue;
    }

    /** The locals provided at this point (currentCompositionLocalMap). */
    public LocalsMap currentLocals() {
        return frame.locals;
    }

    // ---- tree walking

    private void enter(int key, boolean isNode) {
        Frame f = frame;
        Group group = null;
        if (f.child < f.group.children.size()) {
            Group old = f.group.children.get(f.child);
            if (old.key == key && old.isNode == isNode) {
                group = old;
            } else {
                removeViews(old);
                f.group.children.remove(f.child);
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key, isNode);
            f.group.children.add(f.child, group);
        }
        f.child++;
        long hash = Integer.rotateLeft((int) f.hash, 3) ^ key;
        frame = new Frame(f, group, f.inserting || fresh, hash, isNode ? null : f.nodes, f.locals);
        sync();
    }

    /** The group is done: what the last composition had beyond what this one used goes away. */
    private static void close(Frame f) {
        ArrayList<Group> children = f.group.children;
        while (children.size() > f.child) {
            removeViews(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            slots.remove(slots.size() - 1);
        }
    }

    private static void removeViews(Group group) {
        if (group.node != null) {
            ViewGroup parent = (ViewGroup) group.node.getParent();
            if (parent != null) {
                parent.removeView(group.node);
            }
            return;
        }
        for (Group child : group.children) {
            removeViews(child);
        }
    }

    private static int countViews(Group group) {
        if (group.isNode) {
            return group.node != null ? 1 : 0;
        }
        int count = 0;
        for (Group child : group.children) {
            count += countViews(child);
        }
        return count;
    }

    private void sync() {
        if (frame != null) {
            inserting = frame.inserting;
            compoundKeyHash = frame.hash;
        } else {
            inserting = false;
            compoundKeyHash = 0;
        }
    }

    /** A group of the slot table. */
    private static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View node;
        RecomposeScope scope;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    /** Where the composition is inside an open group. */
    private static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        final long hash;
        final LocalsMap locals;
        /** Where this group's views go: the enclosing node's view and the next index in it. */
        NodeCursor nodes;
        int slot;
        int child;

        Frame(Frame parent, Group group, boolean inserting, long hash, NodeCursor nodes, LocalsMap locals) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.nodes = nodes;
            this.locals = locals;
        }
    }

    private static final class NodeCursor {
        final ViewGroup view;
        int index;

        NodeCursor(ViewGroup view) {
            this.view = view;
        }
    }

    /** The scope endRestartGroup gives: it keeps the lambda that composes its group again. */
    public static final class RecomposeScope {
        private Object block;

        /** block: a (composer, changed) lambda that re-runs the composable with its arguments. */
        public void updateScope(Object block) {
            this.block = block;
        }
    }

    // ---- added for the alarm list row

    /** The locals provided at this point, as AlarmItemContent names currentCompositionLocalMap. */
    public LocalsMap currentScope() {
        return currentLocals();
    }

    /**
     * What the host view provides to the whole composition (ProvideAndroidCompositionLocals): LocalContext,
     * LocalConfiguration, and whether the configuration is in night mode (isSystemInDarkTheme).
     */
    private LocalsMap rootLocals() {
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        boolean night = (configuration.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        return LocalsMap.EMPTY.with(AndroidLocals.CONTEXT, context)
                .with(AndroidLocals.CONFIGURATION, configuration)
                .with(ThemeLocals.DARK, night);
    }
}
