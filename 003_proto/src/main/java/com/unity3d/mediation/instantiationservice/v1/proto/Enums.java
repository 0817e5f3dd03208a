/*
 * Defines eleven protobuf-lite enums, each pairing named constants with fixed integer wire numbers
 * and converting in both directions. Every enum has the same shape: each constant stores its
 * number in a private value field, getNumber reads it back, and forNumber switches from an int to
 * a constant, returning null for any number it does not list. The value map and the verifier of
 * each enum both delegate to that enum's forNumber, so lookup and range checks accept exactly the
 * same numbers. The only shared state is static singletons created at class initialization, and no
 * call order is required.
 */
package com.unity3d.mediation.instantiationservice.v1.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Holder class with a private constructor, so it is never instantiated and serves only as a
 * namespace for the nested enum types.
 */
public final class Enums {
	private Enums() {}
	/**
	 * Does nothing because no extensions are declared here; it still lets callers treat every
	 * proto holder class the same way when filling an ExtensionRegistryLite.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Wire numbers 0 through 10 are dense, so forNumber, the value map and the verifier all accept
	 * exactly that range and nothing else.
	 */
	public enum AdNetworkName implements Internal.EnumLite {
		ADMOB(0),
		FACEBOOK(1),
		UNITY(2),
		MOPUB(3),
		ADCOLONY(4),
		IRONSOURCE(5),
		APPLOVIN(6),
		VUNGLE(7),
		MINTEGRAL(8),
		SNAPCHAT(9),
		PANGLE(10),
		/**
		 * UNRECOGNIZED carries -1 but is never returned by forNumber, and its getNumber throws, so
		 * it works only as a marker that differs from every listed wire number.
		 */
		UNRECOGNIZED(-1),
		;

		/**
		 * These int constants repeat the constructor arguments as compile-time constants so
		 * callers can use them in switch cases; each must stay equal to the matching constant's
		 * value.
		 */
		public static final int ADMOB_VALUE = 0;
		public static final int FACEBOOK_VALUE = 1;
		public static final int UNITY_VALUE = 2;
		public static final int MOPUB_VALUE = 3;
		public static final int ADCOLONY_VALUE = 4;
		public static final int IRONSOURCE_VALUE = 5;
		public static final int APPLOVIN_VALUE = 6;
		public static final int VUNGLE_VALUE = 7;
		public static final int MINTEGRAL_VALUE = 8;
		public static final int SNAPCHAT_VALUE = 9;
		public static final int PANGLE_VALUE = 10;
		/**
		 * Returns the stored wire number, for example 0 for the first constant; calling it on
		 * UNRECOGNIZED throws instead of leaking -1.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static AdNetworkName valueOf(int value) {
			// Overload of valueOf taking an int rather than the implicit String valueOf; it simply
			// defers to forNumber, so an unknown number yields null.
			return forNumber(value);
		}

		/**
		 * Maps a wire number to its constant through an explicit switch; 11 or -1 falls to the
		 * default and yields null, which means -1 never maps back to UNRECOGNIZED.
		 */
		public static AdNetworkName forNumber(int value) {
			switch (value) {
				case 0: return ADMOB;
				case 1: return FACEBOOK;
				case 2: return UNITY;
				case 3: return MOPUB;
				case 4: return ADCOLONY;
				case 5: return IRONSOURCE;
				case 6: return APPLOVIN;
				case 7: return VUNGLE;
				case 8: return MINTEGRAL;
				case 9: return SNAPCHAT;
				case 10: return PANGLE;
				// Null rather than an exception signals an unknown number, so every caller of
				// forNumber must handle null.
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<AdNetworkName>
				internalGetValueMap() {
			// Returns the single shared map instance, so repeated calls allocate nothing.
			return internalValueMap;
		}
		/**
		 * Anonymous EnumLiteMap that forwards every lookup to forNumber, keeping map lookups and
		 * direct lookups in agreement.
		 */
		private static final Internal.EnumLiteMap<
				AdNetworkName> internalValueMap =
								new Internal.EnumLiteMap<AdNetworkName>() {
									public AdNetworkName findValueByNumber(int number) {
										return AdNetworkName.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			// Hands out the verifier singleton, built once when the nested class is initialized.
			return AdNetworkNameVerifier.INSTANCE;
		}

		/**
		 * Range checker whose private constructor limits it to the INSTANCE singleton.
		 */
		public static final class AdNetworkNameVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new AdNetworkNameVerifier();
			private AdNetworkNameVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// True only when forNumber finds a constant: isInRange(10) is true, while
				// isInRange(11) and isInRange(-1) are false.
				return AdNetworkName.forNumber(number) != null;
			}
		};

		/**
		 * Wire number fixed at construction; it is final, so each constant's number never changes.
		 */
		private final int value;

		private AdNetworkName(int value) {
			this.value = value;
		}
	}

	/**
	 * Only numbers 0 and 1 are valid here, so forNumber(2) returns null and the verifier rejects
	 * it.
	 */
	public enum Platform implements Internal.EnumLite {
		IOS(0),
		ANDROID(1),
		/**
		 * Like the other enums, the -1 marker stays outside the accepted range and is never
		 * returned by forNumber.
		 */
		UNRECOGNIZED(-1),
		;

		public static final int IOS_VALUE = 0;
		public static final int ANDROID_VALUE = 1;
		/**
		 * Throws for UNRECOGNIZED, so callers reading a number from an arbitrary constant must
		 * exclude that marker first.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static Platform valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Two-case switch; any other input, including -1, returns null.
		 */
		public static Platform forNumber(int value) {
			switch (value) {
				case 0: return IOS;
				case 1: return ANDROID;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<Platform>
				internalGetValueMap() {
			return internalValueMap;
		}
		/**
		 * Static map delegating to forNumber, shared by every caller of internalGetValueMap.
		 */
		private static final Internal.EnumLiteMap<
				Platform> internalValueMap =
								new Internal.EnumLiteMap<Platform>() {
									public Platform findValueByNumber(int number) {
										return Platform.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return PlatformVerifier.INSTANCE;
		}

		public static final class PlatformVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new PlatformVerifier();
			private PlatformVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// Accepts exactly 0 and 1, matching the switch in forNumber.
				return Platform.forNumber(number) != null;
			}
		};

		private final int value;

		private Platform(int value) {
			this.value = value;
		}
	}

	/**
	 * Numbers 0 to 2 are valid: forNumber(2) returns BANNER and forNumber(3) returns null.
	 */
	public enum AdUnitFormat implements Internal.EnumLite {
		REWARDED(0),
		INTERSTITIAL(1),
		BANNER(2),
		UNRECOGNIZED(-1),
		;

		public static final int REWARDED_VALUE = 0;
		public static final int INTERSTITIAL_VALUE = 1;
		public static final int BANNER_VALUE = 2;
		/**
		 * For example BANNER returns 2 and REWARDED returns 0.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static AdUnitFormat valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Adding a constant also requires a new case here, because the value map and the verifier
		 * both depend on this switch.
		 */
		public static AdUnitFormat forNumber(int value) {
			switch (value) {
				case 0: return REWARDED;
				case 1: return INTERSTITIAL;
				case 2: return BANNER;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<AdUnitFormat>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				AdUnitFormat> internalValueMap =
								new Internal.EnumLiteMap<AdUnitFormat>() {
									public AdUnitFormat findValueByNumber(int number) {
										return AdUnitFormat.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return AdUnitFormatVerifier.INSTANCE;
		}

		public static final class AdUnitFormatVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new AdUnitFormatVerifier();
			private AdUnitFormatVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// True for 0, 1 and 2, and false otherwise.
				return AdUnitFormat.forNumber(number) != null;
			}
		};

		private final int value;

		private AdUnitFormat(int value) {
			this.value = value;
		}
	}

	/**
	 * UNKNOWN holds the real wire number 0, unlike UNRECOGNIZED: forNumber(0) returns UNKNOWN, not
	 * null.
	 */
	public enum LineItemGroupType implements Internal.EnumLite {
		UNKNOWN(0),
		MANUAL(1),
		AUTO(2),
		SET_ECPM_SORT(3),
		HEADER_BIDDING(4),
		UNRECOGNIZED(-1),
		;

		public static final int UNKNOWN_VALUE = 0;
		public static final int MANUAL_VALUE = 1;
		public static final int AUTO_VALUE = 2;
		public static final int SET_ECPM_SORT_VALUE = 3;
		public static final int HEADER_BIDDING_VALUE = 4;
		/**
		 * Returns 0 for UNKNOWN without error; only UNRECOGNIZED throws.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static LineItemGroupType valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Accepts 0 through 4; for example forNumber(3) gives SET_ECPM_SORT and forNumber(5) gives
		 * null.
		 */
		public static LineItemGroupType forNumber(int value) {
			switch (value) {
				case 0: return UNKNOWN;
				case 1: return MANUAL;
				case 2: return AUTO;
				case 3: return SET_ECPM_SORT;
				case 4: return HEADER_BIDDING;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<LineItemGroupType>
				internalGetValueMap() {
			return internalValueMap;
		}
		/**
		 * Map instance shared by all lookups of this enum, answering through forNumber.
		 */
		private static final Internal.EnumLiteMap<
				LineItemGroupType> internalValueMap =
								new Internal.EnumLiteMap<LineItemGroupType>() {
									public LineItemGroupType findValueByNumber(int number) {
										return LineItemGroupType.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return LineItemGroupTypeVerifier.INSTANCE;
		}

		public static final class LineItemGroupTypeVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new LineItemGroupTypeVerifier();
			private LineItemGroupTypeVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// Range is 0 to 4, so isInRange(4) is true and isInRange(5) is false.
				return LineItemGroupType.forNumber(number) != null;
			}
		};

		private final int value;

		private LineItemGroupType(int value) {
			this.value = value;
		}
	}

	/**
	 * Zero maps to UNKNOWN_ACCURACY, a real listed value, while numbers above 3 have no constant.
	 */
	public enum PubRevAccuracy implements Internal.EnumLite {
		UNKNOWN_ACCURACY(0),
		PUBLISHER_CPM(1),
		AUTO_CPM(2),
		AD_NETWORK_PROVIDED(3),
		UNRECOGNIZED(-1),
		;

		public static final int UNKNOWN_ACCURACY_VALUE = 0;
		public static final int PUBLISHER_CPM_VALUE = 1;
		public static final int AUTO_CPM_VALUE = 2;
		public static final int AD_NETWORK_PROVIDED_VALUE = 3;
		/**
		 * For example AD_NETWORK_PROVIDED returns 3.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static PubRevAccuracy valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Inputs 0 to 3 each return a constant; anything else returns null.
		 */
		public static PubRevAccuracy forNumber(int value) {
			switch (value) {
				case 0: return UNKNOWN_ACCURACY;
				case 1: return PUBLISHER_CPM;
				case 2: return AUTO_CPM;
				case 3: return AD_NETWORK_PROVIDED;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<PubRevAccuracy>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				PubRevAccuracy> internalValueMap =
								new Internal.EnumLiteMap<PubRevAccuracy>() {
									public PubRevAccuracy findValueByNumber(int number) {
										return PubRevAccuracy.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return PubRevAccuracyVerifier.INSTANCE;
		}

		public static final class PubRevAccuracyVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new PubRevAccuracyVerifier();
			private PubRevAccuracyVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// Matches the switch in forNumber exactly, so 0 to 3 are in range.
				return PubRevAccuracy.forNumber(number) != null;
			}
		};

		private final int value;

		private PubRevAccuracy(int value) {
			this.value = value;
		}
	}

	/**
	 * Valid numbers run from 0 to 3, with 0 reserved for UNKNOWN_LINEITEM_PRIORITY.
	 */
	public enum LineItemPriority implements Internal.EnumLite {
		UNKNOWN_LINEITEM_PRIORITY(0),
		SORT_BY_ECPM(1),
		MANUAL_PRIORITY(2),
		OPTIMIZED(3),
		UNRECOGNIZED(-1),
		;

		public static final int UNKNOWN_LINEITEM_PRIORITY_VALUE = 0;
		public static final int SORT_BY_ECPM_VALUE = 1;
		public static final int MANUAL_PRIORITY_VALUE = 2;
		public static final int OPTIMIZED_VALUE = 3;
		/**
		 * OPTIMIZED returns 3; the -1 marker throws instead of returning a number.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static LineItemPriority valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * forNumber(2) gives MANUAL_PRIORITY; forNumber(4) gives null.
		 */
		public static LineItemPriority forNumber(int value) {
			switch (value) {
				case 0: return UNKNOWN_LINEITEM_PRIORITY;
				case 1: return SORT_BY_ECPM;
				case 2: return MANUAL_PRIORITY;
				case 3: return OPTIMIZED;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<LineItemPriority>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				LineItemPriority> internalValueMap =
								new Internal.EnumLiteMap<LineItemPriority>() {
									public LineItemPriority findValueByNumber(int number) {
										return LineItemPriority.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return LineItemPriorityVerifier.INSTANCE;
		}

		public static final class LineItemPriorityVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new LineItemPriorityVerifier();
			private LineItemPriorityVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// In range exactly for 0 through 3.
				return LineItemPriority.forNumber(number) != null;
			}
		};

		private final int value;

		private LineItemPriority(int value) {
			this.value = value;
		}
	}

	/**
	 * Three listed numbers, 0 to 2, with 0 being UNKNOWN_USAGE_TYPE.
	 */
	public enum UsageType implements Internal.EnumLite {
		UNKNOWN_USAGE_TYPE(0),
		TRADITIONAL(1),
		HEADER_BIDDER(2),
		UNRECOGNIZED(-1),
		;

		public static final int UNKNOWN_USAGE_TYPE_VALUE = 0;
		public static final int TRADITIONAL_VALUE = 1;
		public static final int HEADER_BIDDER_VALUE = 2;
		/**
		 * HEADER_BIDDER returns 2; UNRECOGNIZED throws.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static UsageType valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Any input outside 0 to 2 returns null, including negative numbers.
		 */
		public static UsageType forNumber(int value) {
			switch (value) {
				case 0: return UNKNOWN_USAGE_TYPE;
				case 1: return TRADITIONAL;
				case 2: return HEADER_BIDDER;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<UsageType>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				UsageType> internalValueMap =
								new Internal.EnumLiteMap<UsageType>() {
									public UsageType findValueByNumber(int number) {
										return UsageType.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return UsageTypeVerifier.INSTANCE;
		}

		public static final class UsageTypeVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new UsageTypeVerifier();
			private UsageTypeVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// True for 0, 1 and 2 only.
				return UsageType.forNumber(number) != null;
			}
		};

		private final int value;

		private UsageType(int value) {
			this.value = value;
		}
	}

	/**
	 * Listed numbers are 0 for unknown, 1 for given and 2 for refused, and no other number has a
	 * constant.
	 */
	public enum PermissionStatus implements Internal.EnumLite {
		PERMISSION_STATUS_UNKNOWN(0),
		PERMISSION_STATUS_GIVEN(1),
		PERMISSION_STATUS_REFUSED(2),
		UNRECOGNIZED(-1),
		;

		public static final int PERMISSION_STATUS_UNKNOWN_VALUE = 0;
		public static final int PERMISSION_STATUS_GIVEN_VALUE = 1;
		public static final int PERMISSION_STATUS_REFUSED_VALUE = 2;
		/**
		 * For example PERMISSION_STATUS_REFUSED returns 2.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static PermissionStatus valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * forNumber(1) returns PERMISSION_STATUS_GIVEN; forNumber(3) returns null.
		 */
		public static PermissionStatus forNumber(int value) {
			switch (value) {
				case 0: return PERMISSION_STATUS_UNKNOWN;
				case 1: return PERMISSION_STATUS_GIVEN;
				case 2: return PERMISSION_STATUS_REFUSED;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<PermissionStatus>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				PermissionStatus> internalValueMap =
								new Internal.EnumLiteMap<PermissionStatus>() {
									public PermissionStatus findValueByNumber(int number) {
										return PermissionStatus.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return PermissionStatusVerifier.INSTANCE;
		}

		public static final class PermissionStatusVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new PermissionStatusVerifier();
			private PermissionStatusVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// Accepts only the three listed numbers, 0 to 2.
				return PermissionStatus.forNumber(number) != null;
			}
		};

		private final int value;

		private PermissionStatus(int value) {
			this.value = value;
		}
	}

	/**
	 * Numbers 0 to 2: unknown, wifi and cellular.
	 */
	public enum NetworkType implements Internal.EnumLite {
		NETWORK_TYPE_UNKNOWN(0),
		NETWORK_TYPE_WIFI(1),
		NETWORK_TYPE_CELLULAR(2),
		UNRECOGNIZED(-1),
		;

		public static final int NETWORK_TYPE_UNKNOWN_VALUE = 0;
		public static final int NETWORK_TYPE_WIFI_VALUE = 1;
		public static final int NETWORK_TYPE_CELLULAR_VALUE = 2;
		/**
		 * NETWORK_TYPE_CELLULAR returns 2; calling this on UNRECOGNIZED throws.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static NetworkType valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * forNumber(1) gives NETWORK_TYPE_WIFI; any number not listed gives null.
		 */
		public static NetworkType forNumber(int value) {
			switch (value) {
				case 0: return NETWORK_TYPE_UNKNOWN;
				case 1: return NETWORK_TYPE_WIFI;
				case 2: return NETWORK_TYPE_CELLULAR;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<NetworkType>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				NetworkType> internalValueMap =
								new Internal.EnumLiteMap<NetworkType>() {
									public NetworkType findValueByNumber(int number) {
										return NetworkType.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return NetworkTypeVerifier.INSTANCE;
		}

		public static final class NetworkTypeVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new NetworkTypeVerifier();
			private NetworkTypeVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// In range for 0, 1 and 2.
				return NetworkType.forNumber(number) != null;
			}
		};

		private final int value;

		private NetworkType(int value) {
			this.value = value;
		}
	}

	/**
	 * Four listed numbers, 0 to 3, the largest range here after AdNetworkName and
	 * LineItemGroupType.
	 */
	public enum DeviceType implements Internal.EnumLite {
		DEVICE_TYPE_UNKNOWN(0),
		DEVICE_TYPE_PHONE(1),
		DEVICE_TYPE_TABLET(2),
		DEVICE_TYPE_TV(3),
		UNRECOGNIZED(-1),
		;

		public static final int DEVICE_TYPE_UNKNOWN_VALUE = 0;
		public static final int DEVICE_TYPE_PHONE_VALUE = 1;
		public static final int DEVICE_TYPE_TABLET_VALUE = 2;
		public static final int DEVICE_TYPE_TV_VALUE = 3;
		/**
		 * DEVICE_TYPE_TV returns 3; UNRECOGNIZED throws.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static DeviceType valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * forNumber(3) returns DEVICE_TYPE_TV, while forNumber(4) returns null.
		 */
		public static DeviceType forNumber(int value) {
			switch (value) {
				case 0: return DEVICE_TYPE_UNKNOWN;
				case 1: return DEVICE_TYPE_PHONE;
				case 2: return DEVICE_TYPE_TABLET;
				case 3: return DEVICE_TYPE_TV;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<DeviceType>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				DeviceType> internalValueMap =
								new Internal.EnumLiteMap<DeviceType>() {
									public DeviceType findValueByNumber(int number) {
										return DeviceType.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return DeviceTypeVerifier.INSTANCE;
		}

		public static final class DeviceTypeVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new DeviceTypeVerifier();
			private DeviceTypeVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// isInRange(3) is true and isInRange(4) is false, mirroring the switch.
				return DeviceType.forNumber(number) != null;
			}
		};

		private final int value;

		private DeviceType(int value) {
			this.value = value;
		}
	}

	/**
	 * Numbers 0 to 2: unknown orientation, portrait and landscape.
	 */
	public enum DeviceOrientation implements Internal.EnumLite {
		UNKNOWN_ORIENTATION(0),
		PORTRAIT(1),
		LANDSCAPE(2),
		UNRECOGNIZED(-1),
		;

		public static final int UNKNOWN_ORIENTATION_VALUE = 0;
		public static final int PORTRAIT_VALUE = 1;
		public static final int LANDSCAPE_VALUE = 2;
		/**
		 * LANDSCAPE returns 2; UNRECOGNIZED throws rather than returning -1.
		 */
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new java.lang.IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		/** @deprecated Use {@link #forNumber(int)} instead. */
		@Deprecated
		public static DeviceOrientation valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * forNumber(1) returns PORTRAIT; forNumber(3) returns null.
		 */
		public static DeviceOrientation forNumber(int value) {
			switch (value) {
				case 0: return UNKNOWN_ORIENTATION;
				case 1: return PORTRAIT;
				case 2: return LANDSCAPE;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<DeviceOrientation>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				DeviceOrientation> internalValueMap =
								new Internal.EnumLiteMap<DeviceOrientation>() {
									public DeviceOrientation findValueByNumber(int number) {
										return DeviceOrientation.forNumber(number);
									}
								};

		public static Internal.EnumVerifier
				internalGetVerifier() {
			return DeviceOrientationVerifier.INSTANCE;
		}

		public static final class DeviceOrientationVerifier implements
				Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE =
					new DeviceOrientationVerifier();
			private DeviceOrientationVerifier() {}
			@Override
			public boolean isInRange(int number) {
				// Accepts exactly 0, 1 and 2, because it delegates to forNumber.
				return DeviceOrientation.forNumber(number) != null;
			}
		};

		private final int value;

		/**
		 * Stores the wire number given in each constant's declaration; it is private, so no other
		 * numbers can be created.
		 */
		private DeviceOrientation(int value) {
			this.value = value;
		}
	}

}
