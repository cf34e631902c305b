package app.startup;

import android.os.Parcel;

import retrofit2.Response;

/** A {@link RuntimeException} used for startup initialization, parcel and HTTP errors. */
public final class StartupException extends RuntimeException {

  public StartupException() {
  }

  public StartupException(String message) {
    super(message);
  }

  public StartupException(Throwable throwable) {
    super(throwable);
  }

  public StartupException(String message, Throwable throwable) {
    super(message, throwable);
  }

  /**
   * Creates a new StartupException wrapping a message with Parcel diagnostic data.
   *
   * @param message     the error message
   * @param parcel      the Parcel where the exception occurred
   */
  public StartupException(String message, Parcel parcel) {
    // Appends the parcel's position and size, e.g. "Bad read Parcel: pos=12 size=40".
    super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
  }


  /**
   * Creates a new StartupException for an HTTP error response.
   *
   * <p>
   *     The resulting exception message includes the HTTP status code and message of the response.
   * </p>
   *
   * @param response
   *     the response containing the HTTP error
   */
  public StartupException(Response response) {
    // The message is "HTTP" followed by the code and message of response.raw(), e.g. "HTTP 404 Not
    // Found".
    super("HTTP " + response.raw().code() + " " + response.raw().message());
    response.raw().code();
    response.raw().message();
  }
}
