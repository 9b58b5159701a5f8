package app.image;

import org.jetbrains.annotations.NotNull;

import java.util.UUID;

public final class IdGenerator {
    @NotNull
    public final static IdGenerator instance = new IdGenerator();

    @NotNull
    public final String generateId(){
        // There is no separator. UUID.toString is always 36 characters and the millisecond digits
        // follow it, so the two parts split at index 36.
        return UUID.randomUUID().toString() + System.currentTimeMillis();
    }
}
