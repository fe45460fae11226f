import com.bravimex.camera.agefacescan.R;

/** Reads a few ids from R as a caller would. Run after the build: java -cp target/classes example/Example.java */
public class Example {
    public static void main(String[] args) {
        print("R.layout.main", R.layout.main);
        print("R.string.app_name", R.string.app_name);
        print("R.styleable.Wheel[R.styleable.Wheel_ticks]", R.styleable.Wheel[R.styleable.Wheel_ticks]);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
