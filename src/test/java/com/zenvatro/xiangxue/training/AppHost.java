/*
 * Drives the whole app inside a Robolectric test the way a device would. It starts a StubServer
 * with port 0, points the api.host property at the port the server reports, and keeps its own
 * stack of activity controllers. pump turns the activity and service starts that Robolectric
 * records into live controllers, and hands results back when a screen finishes. settle alternates
 * the main looper and pump, and waits for RxJava tasks counted by a schedule handler. Start with
 * start or signedIn, and finish with stop.
 */
package com.zenvatro.xiangxue.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.activity.LauncherActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Plays the host's part for the app under Robolectric: starts the stand-in server, points the app at it, launches
 * the launcher activity from the manifest, starts the activities and services the app asks for, hands results back,
 * and runs the main looper until the app settles.
 */
public class AppHost {
    public final StubServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Ordered bottom to top; the last entry is the screen the user sees.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Activities started for a result, each mapped to the intent that started it, so that
     * finishing one can hand its result to the screen below.
     */
    private final Map<ActivityController<? extends Activity>, Intent> requests = new HashMap<>();
    /**
     * Keyed by class name, so a second start of the same service reuses its controller.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Intents the app sent outside itself (dialler, gallery, browser...). */
    public final List<Intent> external = new ArrayList<>();
    /**
     * Number of RxJava tasks that have been scheduled and have not yet finished running.
     */
    private final AtomicInteger busy = new AtomicInteger();

    private AppHost() {
        server = StubServer.start(0);
        // Set before any activity of the app is launched.
        System.setProperty("api.host", "http://127.0.0.1:" + server.port() + "/");
        // count the app's background work, so that settling waits for answers on their way to the main thread
        RxJavaPlugins.setScheduleHandler(run -> {
            busy.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    busy.decrementAndGet();
                }
            };
        });
    }

    /** Starts the app as its launcher icon would, and lets it settle. */
    public static AppHost start() {
        AppHost host = new AppHost();
        // requestCode -1 marks a plain start whose result nobody waits for.
        host.launch(new Intent(host.app, LauncherActivity.class), -1);
        host.settle();
        return host;
    }

    /** A first start through the guide and the sign-in screen: the user (password 123456) on NewMainActivity. */
    public static AppHost signedIn(String mobile) {
        return start().signIn(mobile);
    }

    /** From the guide through the sign-in screen to NewMainActivity. */
    public AppHost signIn(String mobile) {
        // Jumps the guide straight to index 3, the fourth page, before tv_experience is clicked.
        this.<ViewPager>view(R.id.vp_guide).setCurrentItem(3);
        settle().click(R.id.tv_experience);
        // type does not settle but click does, so the sign-in request and the screen change are
        // done before top checks for NewMainActivity.
        type(R.id.et_phone, mobile).type(R.id.et_password, "123456").click(R.id.btn_sign_in);
        top(NewMainActivity.class);
        return this;
    }

    /** NewMainActivity's "market" entry: the course market, MainActivity. */
    public AppHost market() {
        click(R.id.market);
        top(MainActivity.class);
        return this;
    }

    public void stop() {
        // Tears screens down from the top, so each one is destroyed before the screen below it.
        for (int i = stack.size() - 1; i >= 0; i--) {
            finish(stack.get(i));
        }
        services.values().forEach(ServiceController::destroy);
        server.stop();
        // Removes the scheduling hook, so later tests are not counted by this host.
        RxJavaPlugins.reset();
    }

    public Activity top() {
        // Null when the stack is empty; top(Class) reports that case as none.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        Activity a = top();
        if (!type.isInstance(a)) {
            throw new AssertionError("top screen is " + (a == null ? "none" : a.getClass().getSimpleName())
                    + ", not " + type.getSimpleName() + "; texts: " + texts());
        }
        return (T) a;
    }

    /** Runs the main looper, background work and screen changes until nothing moves, within virtualMs of clock. */
    public AppHost settle(long virtualMs) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long advanced = 0;
        // A 30 second wall-clock limit ends the loop even if the app never settles; settle then
        // returns without failing.
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            main.idle();
            // Any screen or service change restarts the loop at once, without advancing the clock.
            if (pump()) {
                continue;
            }
            // While background tasks are still running, waits in real time, because their results
            // reach the main looper only after they finish.
            if (busy.get() > 0) {
                sleep(2);
                continue;
            }
            // The virtual clock moves in 50 ms steps only when everything else is quiet, up to
            // virtualMs in total, so delayed posts within that window run. settle() allows 60 such
            // steps.
            if (advanced >= virtualMs) {
                break;
            }
            main.idleFor(java.time.Duration.ofMillis(50));
            advanced += 50;
        }
        return this;
    }

    public AppHost settle() {
        return settle(3000);
    }

    /** The view with this id, looked up in the topmost window that holds it (dialogs and pop-ups first). */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        // Searches the top window first, so a dialog's view wins over one with the same id
        // underneath; a match that is not shown is skipped and the search goes on downwards.
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return (V) v;
            }
        }
        throw new AssertionError("no shown view " + app.getResources().getResourceEntryName(id) + "; texts: " + texts());
    }

    public AppHost click(int id) {
        return click(view(id));
    }

    public AppHost click(View v) {
        // performClick returns false when no click listener is set, which fails the test instead
        // of doing nothing.
        if (!v.performClick()) {
            throw new AssertionError("not clickable: " + v);
        }
        return settle();
    }

    /** Clicks the shown view whose text is this one (the topmost window first). */
    public AppHost clickText(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = withText(roots.get(i), text);
            if (v != null) {
                // The matching text is often inside a clickable row, so this walks up to the
                // nearest clickable ancestor; if there is none, the outermost view is tried.
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                return click(v);
            }
        }
        throw new AssertionError("no shown text '" + text + "'; texts: " + texts());
    }

    public AppHost type(int id, String text) {
        // Only sets the text; no key events are sent.
        this.<TextView>view(id).setText(text);
        return this;
    }

    /** A finger drag on the view from fromY to toY, as a pull on a refresh layout. */
    public AppHost drag(int id, int fromY, int toY) {
        View v = view(id);
        // All three events share down time 0 and x = 10, and the move is one jump, so the view
        // sees the whole distance in a single step.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 10, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, toY, 0));
        return settle();
    }

    public AppHost back() {
        // A finish caused by back is picked up by pump during settle.
        top().onBackPressed();
        return settle();
    }

    /** The texts shown in every window, bottom to top. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    public boolean shows(String text) {
        for (String t : texts()) {
            // Substring match, so a longer text that contains the given one also counts.
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Draws the top screen into a PNG file. */
    public File screenshot(File file) throws IOException {
        View decor = top().getWindow().getDecorView();
        // At least 1x1, so a screen that has not been laid out still gives a bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private boolean pump() {
        boolean moved = false;
        // the newest start comes first: open them in the order the app started them
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        for (ShadowActivity.IntentForResult s : started) {
            launch(s.intent, s.requestCode);
            moved = true;
        }
        Intent service;
        // Every recorded service start becomes a startCommand on that service's controller.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            moved = true;
        }
        // Walks from the top down, so removing an entry does not shift the entries still to be
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                // Only the finish of the top screen brings back the one under it and hands over a
                // result; a finished screen lower in the stack is just removed.
                boolean wasTop = i == stack.size() - 1;
                finish(c);
                if (wasTop && !stack.isEmpty()) {
                    ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
                    Intent request = requests.remove(c);
                    if (request != null) {
                        ShadowActivity child = shadowOf(c.get());
                        shadowOf(under.get()).receiveResult(request, child.getResultCode(), child.getResultIntent());
                    }
                    // The screen below goes through restart and resume, as when a device returns
                    // to it.
                    under.restart().resume().topActivityResumed(true);
                }
                moved = true;
            }
        }
        return moved;
    }

    private void launch(Intent intent, int requestCode) {
        ComponentName target = intent.getComponent();
        // An intent with no component but with an action is meant for another app; it is recorded
        // in external and not launched.
        if (target == null && intent.getAction() != null) {
            external.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(target.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + target, e);
        }
        // With CLEAR_TOP, screens are finished from the top until no instance of the target class
        // is left, so the old instance and everything above it go before a new one is created.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            while (stack.stream().anyMatch(c -> type.isInstance(c.get()))) {
                finish(stack.get(stack.size() - 1));
            }
        }
        if (!stack.isEmpty()) {
            // The current top is paused and stopped before the new screen is set up, as when a new
            // screen covers it.
            stack.get(stack.size() - 1).pause().stop();
        }
        // setup runs the new activity through create, start, postCreate, resume and becoming
        // visible.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        if (requestCode >= 0) {
            requests.put(c, intent);
        }
        stack.add(c);
    }

    private void finish(ActivityController<? extends Activity> c) {
        // Removed from the stack before its lifecycle calls, so the stack no longer lists it while
        // it is being destroyed.
        stack.remove(c);
        c.pause().stop().destroy();
    }

    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> c = services.get(name);
        if (c == null) {
            try {
                c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            services.put(name, c);
        }
        // Every start passes flags 0 and start id 1.
        c.withIntent(intent).startCommand(0, 1);
    }

    /** The top screen's window and the windows opened above it (dialogs, pop-ups), bottom to top. */
    private List<View> roots() {
        List<View> out = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        // Windows are listed in the order they were added. On reaching the top screen's decor view
        // the list is cleared, so only that window and later ones remain. If the top screen's
        // window is not among them, windows of lower screens stay in the list.
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            if (top() != null && v == top().getWindow().getDecorView()) {
                out.clear();
            }
            // Windows that are hidden or that belong to a destroyed activity are left out.
            if (v != null && v.isShown() && !ofDestroyedActivity(v)) {
                out.add(v);
            }
        }
        return out;
    }

    /** A dialog or pop-up left open by a screen that is gone (on a device the window goes with it). */
    private static boolean ofDestroyedActivity(View root) {
        Context c = root.getContext();
        // Unwraps context wrappers until it reaches an Activity or a context that wraps nothing.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && ((Activity) c).isDestroyed();
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        // Whole-text match, unlike shows, which matches substrings.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the settle loop then goes on.
            Thread.currentThread().interrupt();
        }
    }
}
