package app.weatherdetail;

/**
 * Empty marker type; HiltWeatherDetailFragment casts its fragment component to it before injecting.
 */
public interface WeatherDetailComponent {
}
