/*
 * Applies a new vote under the message's lock. Each option's count moves by the difference between
 * the old and new choice, and then the new ids are stored.
 */
package X;

import java.util.List;

/** Sends the user's vote on a poll: the message takes the new choice and the options' counts follow it. */
public class PollVoteSender {
    public void send(PollMessage message, List optionIds) {
        // Uses the same monitor as PollMessage's synchronized accessors, so the read, count
        // changes and write act as one step.
        synchronized (message) {
            long[] previous = message.getOptionIds();
            for (PollOption option : message.options) {
                boolean before = contains(previous, option.optionId);
                boolean after = optionIds.contains(option.optionId);
                // With old choice {1,2} and new [2,3], option 1 goes down, option 3 goes up and
                // option 2 is unchanged; a null old choice counts as none.
                if (before && !after) {
                    option.voteCount--;
                } else if (!before && after) {
                    option.voteCount++;
                }
            }
            long[] chosen = new long[optionIds.size()];
            for (int i = 0; i < chosen.length; i++) {
                chosen[i] = ((Number) optionIds.get(i)).longValue();
            }
            message.setOptionIds(chosen);
        }
    }

    private static boolean contains(long[] ids, long id) {
        if (ids != null) {
            for (long each : ids) {
                if (each == id) {
                    return true;
                }
            }
        }
        return false;
    }
}
