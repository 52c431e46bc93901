// Stand-in for kotlin.time.DurationUnit under the name the code uses.
package unnamed

typealias TimeUnitKind = kotlin.time.DurationUnit
