/*
 * Message type with a label, an enabled flag, options and details. Field presence is kept as bits
 * in bitField0. A shared default instance is built and registered with eb5 when the class loads. d
 * answers numbered requests by returning a new instance, a w45 over the default, a vc5 built from
 * the default, the default itself, the lazily created parser or a constant.
 */
package unnamed;

public final class ServiceConfig extends eb5 {
   /**
    * Presence bits: 1 for the flag read by hasFlag, 2 for options, 4 for details, 8 for the label.
    */
   private int bitField0;
   private c55 details;
   private String label;
   private boolean enabled;
   private z45 options;
   private static final ServiceConfig DEFAULT_INSTANCE;
   private static volatile kc5 PARSER;

   public ServiceConfig() {
      // The label starts as "" rather than null, so getLabel returns "" until setLabel is called.
      this.label = "";
   }

   public z45 getOptions() {
      z45 value = this.options;
      // An unset field falls back to the shared z45.q() value instead of null; only hasOptions
      // tells the two cases apart.
      if (value == null) {
         value = z45.q();
      }

      return value;
   }

   public boolean hasOptions() {
      return (this.bitField0 & 2) != 0;
   }

   public c55 getDetails() {
      c55 value = this.details;
      if (value == null) {
         value = c55.r();
      }

      return value;
   }

   public boolean hasDetails() {
      return (this.bitField0 & 4) != 0;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public boolean hasFlag() {
      return (this.bitField0 & 1) != 0;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean hasLabel() {
      return (this.bitField0 & 8) != 0;
   }

   public static void setLabel(ServiceConfig config, String label) {
      // Sets presence bit 8 together with the value, so hasLabel turns true even when the label is
      // "".
      config.bitField0 |= 8;
      config.label = label;
   }

   public static ServiceConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object d(int l) {
      // l is 1-based; r45.a maps it to a case, and any unmapped value goes to u51.a.
      switch(r45.a[l - 1]) {
      case 1:
         return new ServiceConfig();
      case 2:
         return new w45(DEFAULT_INSTANCE);
      case 3:
         Object[] fields = new Object[]{"", "", "", "", ""};
         ServiceConfig instance = DEFAULT_INSTANCE;
         return new vc5(instance, "", fields);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Double-checked lazy creation: PARSER is volatile, so a k45 stored under the class lock
         // is fully visible to other threads, and only the first one is kept.
         kc5 parser = PARSER;
         if (parser == null) {
            synchronized(ServiceConfig.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new k45(17);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         u51.a();
         return null;
      }
   }

   static {
      ServiceConfig defaultInstance = new ServiceConfig();
      DEFAULT_INSTANCE = defaultInstance;
      // DEFAULT_INSTANCE is assigned before registration, so d can return it once registration is
      // done.
      eb5.i(ServiceConfig.class, defaultInstance);
   }
}
