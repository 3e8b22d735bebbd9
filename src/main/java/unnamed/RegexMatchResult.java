/*
 * Kotlin MatchResult backed by a java.util.regex Matcher, where next() searches the same input
 * again for the following match.
 */
package unnamed;

import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

public final class RegexMatchResult implements MatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroups groups;
    public MatchValues cachedNext;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        matcher.getClass();
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
        this.groups = new MatchGroups(this, 1);
    }

    @Override
    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // Half-open range: a match from 2 to 5 covers indices 2, 3 and 4.
        return RangeUtils.until(matcher.start(), matcher.end());
    }

    @Override
    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match advances by one character so the search makes progress.
        int nextStart = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // Guards the call to find, which throws for a start past the input's end. For "a*" on
        // "ba": the empty match at 0 leads to 1, matching "a" up to 2. A search from 2 then finds
        // an empty match at 2, whose next start is 3, past the length, so null is returned.
        if (nextStart <= charSequence.length()) {
            // A new matcher from the same pattern is used, so this result's matcher keeps its own
            // position.
            Matcher nextMatcher = matcher.pattern().matcher(charSequence);
            nextMatcher.getClass();
            if (nextMatcher.find(nextStart)) {
                return new RegexMatchResult(nextMatcher, charSequence);
            }
            return null;
        }
        return null;
    }
}
