// Stand-in for the IDE's debugger runtime (adrt): a traced method's statement and variable
// reports, which this stand-in drops. Called members only.
package adrt;

public class ADRTThread {

	public void onMethodExit() {
	}

	public void onStatementStart(int line) {
	}

	public void onThisAvailable(Object self) {
	}

	public void onObjectVariableDeclare(String name, int slot) {
	}

	public void onIntVariableDeclare(String name, int slot) {
	}

	public void onFloatVariableDeclare(String name, int slot) {
	}

	public void onBoolVariableDeclare(String name, int slot) {
	}

	public void onVariableWrite(int slot, Object value) {
	}

	public void onVariableWrite(int slot, int value) {
	}

	public void onVariableWrite(int slot, long value) {
	}

	public void onVariableWrite(int slot, float value) {
	}

	public void onVariableWrite(int slot, double value) {
	}

	public void onVariableWrite(int slot, boolean value) {
	}
}
