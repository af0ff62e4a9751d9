/*
 * Lists the location providers, asks each provider for a location and, for each location that
 * passes a validity check, records the provider name with a long taken from LocationAgeMapper.
 * Every system call runs through TimeoutRunner with a 1000 ms limit. When a call does not yield a
 * value, unwrapOr supplies the fallback: the result of p_2.k() for providers, null for a location,
 * false for the check and zero for the long.
 */
package app.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public final class LocationCollector {
   public final Context context;
   public final LocationManager locationManager;

   public LocationCollector(Context context, LocationManager locationManager) {
      this.context = context;
      this.locationManager = locationManager;
   }

   public static NamedTimestamp toLocationInfo(Location location, String provider) {
      NamedTimestamp info = null;
      if (location != null) {
         // A location whose check does not give true is dropped, so no entry is made for its
         // provider.
         if (!(Boolean) ValueUnwrapper.unwrapOr(TimeoutRunner.runWithTimeout(1000L, new LocationValidCheck(location)), Boolean.FALSE)) {
            location = null;
         }
         if (location != null) {
            info = new NamedTimestamp(provider, ((Number) ValueUnwrapper.unwrapOr(TimeoutRunner.runWithTimeout(1000L, new LocationAgeMapper(location)), 0L)).longValue());
         }
      }

      return info;
   }

   public final ArrayList collectLocations() {
      Iterable providers = (List) ValueUnwrapper.unwrapOr(TimeoutRunner.runWithTimeout(1000L, new ProvidersTask(this)), kotlin.collections.p_2.k());
      ArrayList list = new ArrayList<>();

      for (String provider : (Iterable<String>) providers) {
         NamedTimestamp info = toLocationInfo((Location) ValueUnwrapper.unwrapOr(TimeoutRunner.runWithTimeout(1000L, new LastLocationTask(this, provider)), null), provider);
         if (info != null) {
            list.add(info);
         }
      }

      return list;
   }
}
