package xyz.rentazo.app.models.manga;

/**
 * A chapter of a readable title, as the detail screen's chapter lists hand them on. No source here
 * lists chapters, so nothing builds one yet.
 */
public class Chapter {
}
