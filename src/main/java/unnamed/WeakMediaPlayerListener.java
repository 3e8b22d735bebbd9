/*
 * A single object serving seven MediaPlayer callbacks, each forwarding its event to the matching
 * listener field of a MediaHost, with the host rather than the player as the source. The host is
 * held only weakly, so registering this object on a player does not keep the host alive. Once the
 * host is collected, every callback returns at once, and the two boolean callbacks return false.
 * Each callback nests two try blocks: the inner one covers only the host listener call and the
 * outer one the rest, and both hand a caught Throwable to sya.ycx with fixed arguments that differ
 * per callback and per block, so it does not reach the player.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bytedance.sdk.openadsdk.oty.sya;

import java.lang.ref.WeakReference;

public final class WeakMediaPlayerListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Read with get() at the start of every callback; a null result means the host has been
     * collected.
     */
    public final WeakReference<MediaHost> hostRef;

    public WeakMediaPlayerListener(MediaHost host) {
        hostRef = new WeakReference<MediaHost>(host);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        try {
            MediaHost host = hostRef.get();
            // When the host is gone the call ends silently, and the buffering percent is dropped.
            if (host == null) return;
            try {
                // The field is read once into a local, so a null check and the call use the same
                // listener. A null listener means the event is ignored.
                BufferingListener listener = host.bufferingListener;
                if (listener != null) {
                    listener.onBufferingUpdate(host, percent);
                }
            } catch (Throwable throwable) {
                // A listener failure is reported here and not rethrown, and the callback then
                // returns normally.
                sya.ycx(throwable, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                        "euw+gRG9atOtT9NUjSGsKULrPw==", "VeE5nAWlRsmiX9FbiQOpJlzbPZECqGw=", 97);
            }
        } catch (Throwable throwable2) {
            // Reached only for errors outside the listener call, such as from hostRef.get() or
            // from the inner report itself.
            sya.ycx(throwable2, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                    "euAphwy1beqFTt5cvB2hMV78abQNuHvIiU76WIgYoRhX7zSQEZBg1JRP2VieOa8kX+s/", "VOAPgAW6bNWJRNBonBWhPF4=", 433);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            MediaHost host = hostRef.get();
            if (host == null) return;
            try {
                // Completion is passed on as onResult, with the host as its only argument.
                ResultListener listener = host.completionListener;
                if (listener != null) {
                    listener.onResult(host);
                }
            } catch (Throwable throwable) {
                sya.ycx(throwable, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                        "euw+gRG9atOtT9NUjSGsKULrPw==", "VeE5nAWlRsmjRdpNgBS0IVTg", 88);
            }
        } catch (Throwable throwable2) {
            sya.ycx(throwable2, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                    "euAphwy1beqFTt5cvB2hMV78abQNuHvIiU76WIgYoRhX7zSQEZBg1JRP2VieOa8kX+s/", "VOAOmg6sZcKUQ9hT", 445);
        }
    }

    /**
     * The return value tells MediaPlayer whether the error was handled. On Android, false also
     * makes the player call onCompletion next.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            MediaHost host = hostRef.get();
            if (host == null) return false;
            try {
                ErrorListener listener = host.errorListener;
                if (listener != null) {
                    // This branch returns the listener's own answer, so true and false pass
                    // through unchanged.
                    if (listener.onError(host, what, extra)) {
                        return true;
                    }
                    return false;
                }
            } catch (Throwable throwable) {
                sya.ycx(throwable, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                        "euw+gRG9atOtT9NUjSGsKULrPw==", "VeE5nAWlRsmlWMVSng==", 126);
                // A listener that throws is treated as not having handled the error.
                return false;
            }
            // Reached when errorListener is null, so with no listener the error counts as
            // unhandled.
            return false;
        } catch (Throwable throwable2) {
            sya.ycx(throwable2, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                    "euAphwy1beqFTt5cvB2hMV78abQNuHvIiU76WIgYoRhX7zSQEZBg1JRP2VieOa8kX+s/", "VOAIhxGzew==", 395);
            return false;
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            MediaHost host = hostRef.get();
            if (host == null) return false;
            try {
                // The info event goes to a PairValidator, and its validate result becomes the
                // return value, in the same way onError uses its listener.
                PairValidator validator = host.infoListener;
                if (validator != null) {
                    if (validator.validate(host, what, extra)) {
                        return true;
                    }
                    return false;
                }
            } catch (Throwable throwable) {
                sya.ycx(throwable, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                        "euw+gRG9atOtT9NUjSGsKULrPw==", "VeE5nAWlRsmpRNFS", 135);
                return false;
            }
            // A missing infoListener yields false, so the info event is reported as not handled.
            return false;
        } catch (Throwable throwable2) {
            sya.ycx(throwable2, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                    "euAphwy1beqFTt5cvB2hMV78abQNuHvIiU76WIgYoRhX7zSQEZBg1JRP2VieOa8kX+s/", "VOAEmwWz", 382);
            return false;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            MediaHost host = hostRef.get();
            if (host == null) return;
            try {
                // A null preparedListener makes this a no-op, and the prepared event is then lost
                // for this host.
                PreparedListener listener = host.preparedListener;
                if (listener != null) {
                    listener.onPrepared(host);
                }
            } catch (Throwable throwable) {
                sya.ycx(throwable, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                        "euw+gRG9atOtT9NUjSGsKULrPw==", "VeE5nAWlRsmwWNJNjQOlLA==", 79);
            }
        } catch (Throwable e) {
            sya.ycx(e, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                    "euAphwy1beqFTt5cvB2hMV78abQNuHvIiU76WIgYoRhX7zSQEZBg1JRP2VieOa8kX+s/", "VOAdhwasaNWFTg==", 457);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        try {
            MediaHost host = hostRef.get();
            if (host == null) return;
            try {
                // Seek completion is forwarded in the same way, and a null seekListener makes this
                // a no-op.
                SeekListener listener = host.seekListener;
                if (listener != null) {
                    listener.onSeekComplete(host);
                }
            } catch (Throwable throwable) {
                sya.ycx(throwable, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                        "euw+gRG9atOtT9NUjSGsKULrPw==", "VeE5nAWlRsmzT9JWrx6tOFfrOZA=", 106);
            }
        } catch (Throwable throwable2) {
            sya.ycx(throwable2, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                    "euAphwy1beqFTt5cvB2hMV78abQNuHvIiU76WIgYoRhX7zSQEZBg1JRP2VieOa8kX+s/", "VOAekAa3SsiNWttYmBQ=", 421);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        try {
            MediaHost host = hostRef.get();
            if (host == null) return;
            try {
                VideoSizeListener listener = host.videoSizeListener;
                if (listener != null) {
                    // Width and height pass through unchanged, and 1 and 1 are always given as the
                    // last two arguments, whatever the player reports.
                    listener.onVideoSizeChanged(host, width, height, 1, 1);
                }
            } catch (Throwable throwable) {
                sya.ycx(throwable, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                        "euw+gRG9atOtT9NUjSGsKULrPw==", "VeE5nAWlRsm2Q9NYgyKpMl7NJZQNu2zD", 118);
            }
        } catch (Throwable throwable2) {
            sya.ycx(throwable2, "WOEg2wGlYtHOXNwTgwGlJk3lY5YMsXnIjk/ZScIHqSxe4WOYBrhgxs5c3lmJHrAkWvcohw==",
                    "euAphwy1beqFTt5cvB2hMV78abQNuHvIiU76WIgYoRhX7zSQEZBg1JRP2VieOa8kX+s/", "VOAbnAe5ZvSJUNJ+hBCuL17q", 409);
        }
    }

}
