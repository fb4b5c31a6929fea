// Stand-in for the LiveData call adapter's Resource (not served by Maven Central): the body of a
// finished call, or the error it ended with.
package com.github.leonardoxh.livedatacalladapter;

public final class Resource<T> {
    private final T resource;
    private final Throwable error;

    private Resource(T resource, Throwable error) {
        this.resource = resource;
        this.error = error;
    }

    public static <T> Resource<T> success(T resource) {
        return new Resource<>(resource, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(null, error);
    }

    public T getResource() {
        return resource;
    }

    public Throwable getError() {
        return error;
    }
}
