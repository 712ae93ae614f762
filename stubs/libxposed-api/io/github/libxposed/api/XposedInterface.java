// Stand-in for the libxposed API (io.github.libxposed.api), which no registry serves: only the
// members this module calls. Whatever implements it (the framework) does the work.
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;

/** What the framework offers a module: hooks and the remote preferences. */
public interface XposedInterface {

    /** Starts a hook on a method or constructor; the hook is live once {@link HookBuilder#intercept} returns. */
    HookBuilder hook(Executable origin);

    /** The preferences group that the module's app writes through its service. */
    SharedPreferences getRemotePreferences(String group);

    /** What a throw out of an interceptor does. */
    enum ExceptionMode {
        /** The throw is logged and the call goes on as if the interceptor had called proceed(). */
        PROTECTIVE
    }

    /** One call of a hooked method, as an interceptor sees it. */
    interface Chain {
        Object getThisObject();

        Object getArg(int index);

        /** Runs the next interceptor, or the original method after the last one, and returns its result. */
        Object proceed() throws Throwable;
    }

    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    interface HookBuilder {
        /** An id that survives a hot reload, so that the new module can find this hook again. */
        HookBuilder setId(String id);

        HookBuilder setExceptionMode(ExceptionMode mode);

        HookHandle intercept(Hooker hooker);
    }

    interface HookHandle {
        String getId();

        /** Puts another interceptor in this hook's place and returns this handle. */
        HookHandle replaceHook(Hooker hooker);
    }
}
