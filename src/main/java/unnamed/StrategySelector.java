/*
 * Maps an integer code to a Property taken from the settings consumed from the value scope. Codes
 * 0 to 12 and 14 each pick a config entry, Passthrough, or an adjusted copy. Code 13 and any
 * unlisted code give Properties.EMPTY. The config rule is registered with synchronized thread mode
 * once, when the class loads.
 */
package unnamed;

public abstract class StrategySelector
{
    static {
        final ConfigRule key = new ConfigRule((byte)18);
        Registry.register(ThreadMode.SYNCHRONIZED, key);
    }

    public static final Property selectProperty(final int n, final ValueScope valueScope) {
        final Config config = ((ConfigHolder)valueScope.consume(ConfigKeys.SETTINGS)).config;
        Property property = Properties.EMPTY;
        if (n == 1) {
            property = config.strict;
        }
        else if (n == 2) {
            property = config.lenient;
        }
        else if (n == 0) {
            property = config.defaults;
        }
        else if (n == 3) {
            property = copyWithDefault(config.strict);
        }
        else if (n == 4) {
            property = config.raw;
        }
        else if (n == 5) {
            property = copyWithDefault(config.raw);
        }
        else if (n == 6) {
            property = Passthrough.INSTANCE;
        }
        else if (n == 7) {
            property = config.normal;
        }
        else if (n == 9) {
            property = config.fast;
        }
        else if (n == 8) {
            // Codes 8, 10 and the copyWithDefault codes differ only in which of the four slots get
            // Values.DEFAULT. The trailing int (6, 9 or 3) sets exactly the bits of the slots
            // passed as null.
            property = Strategy.copyWith(config.normal, Values.DEFAULT, null, null, Values.DEFAULT, 6);
        }
        else if (n == 11) {
            property = copyWithDefault(config.normal);
        }
        else if (n == 12) {
            property = config.compact;
        }
        else if (n != 13) {
            if (n == 14) {
                property = config.none;
            }
            else if (n == 10) {
                property = Strategy.copyWith(config.normal, null, Values.DEFAULT, Values.DEFAULT, null, 9);
            }
        }
        return property;
    }

    public static Strategy copyWithDefault(final Strategy strategy) {
        return Strategy.copyWith(strategy, null, null, Values.DEFAULT, Values.DEFAULT, 3);
    }
}
