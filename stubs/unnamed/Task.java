/*
 * Stand-in for the Firebase task: the stand-in services finish their work when it is asked for,
 * and each listener runs on the main looper once the task is complete.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Runs the work and keeps its result, or the exception it failed with. */
    static <T> Task<T> run(Callable<T> work) {
        try {
            return new Task<>(work.call(), null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        return post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }

    public Task<T> addOnSuccessListener(final OnSuccessListener<T> listener) {
        return post(new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) listener.onSuccess(result);
            }
        });
    }

    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        return post(new Runnable() {
            @Override
            public void run() {
                if (!isSuccessful()) listener.onFailure(exception);
            }
        });
    }

    private Task<T> post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
        return this;
    }
}
