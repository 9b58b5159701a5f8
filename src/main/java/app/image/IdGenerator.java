/*
 * Produces text identifiers from a random UUID followed by the current time in milliseconds;
 * newId, next and the Instance wrapper all delegate to generateId.
 */
package app.image;

import org.jetbrains.annotations.NotNull;

import java.util.UUID;

public final class IdGenerator {
    /** Callers use both IdGenerator.generateId() and IdGenerator.instance.generateId(). */
    @NotNull
    public final static Instance instance = new Instance();

    @NotNull
    public static String generateId(){
        // The UUID text is always 36 characters and the millisecond count follows it with no
        // separator, so the two parts can be split at character 36.
        return UUID.randomUUID().toString() + System.currentTimeMillis();
    }

    @NotNull
    public static String newId() {
        return generateId();
    }

    @NotNull
    public static String next() {
        return generateId();
    }

    public static final class Instance {
        @NotNull
        public String generateId() {
            return IdGenerator.generateId();
        }
    }
}
