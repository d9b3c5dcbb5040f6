package xyz.rentazo.app.models;

/**
 * An entry of a configurable menu, such as a tab of the library: its id and the name shown.
 */
public class MenuElement {
    private final String id;
    private final String name;

    public MenuElement(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
